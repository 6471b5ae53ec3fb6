package com.king.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.sql.SQLException;

    public class DataBaseSQL extends SQLiteOpenHelper {

        /**
         * Raising this number runs onUpgrade, which wipes every stored record.
         */
        private static final int DATA_BASE_VERSION = 1;
        /**
         * This is the database file name on the device. Changing it makes the app open a new,
         * empty file.
         */
        private static final String DATA_BASE_NAME = "DATABASE_SURBAGHI_RECORDS";
        // Table Name
        private static final String DB_TABLE_NAME_PRIMARY_1 = "TABLE_RECORDS_PRIMARY_1";
        private static final String DB_TABLE_NAME_SECONDARY_2 = "TABLE_RECORDS_SECONDARY_2";
        private static final String DB_TABLE_NAME_THIRD_3 = "TABLE_RECORDS_THIRD_3";
        /**
         * The stored name says FORTY, not FORTH. Existing databases already hold this exact name,
         * so changing the text without a version bump points every query at a missing table.
         */
        private static final String DB_TABLE_NAME_FORTH_4 = "TABLE_RECORDS_FORTY_4";
        private static final String DB_TABLE_NAME_FIFTH_5 = "TABLE_RECORDS_FIFTH_5";
        private static final String DB_TABLE_NAME_SIXTH_6 = "TABLE_RECORDS_SIXTH_6";
        private static final String DB_TABLE_NAME_SEVENTH_7 = "TABLE_RECORDS_SEVENTH_7";
        private static final String DB_TABLE_NAME_EIGHTH_8 = "TABLE_RECORDS_EIGHTH_8";
        private static final String DB_TABLE_NAME_NINTH_9 = "TABLE_RECORDS_Ninth_9";
        private static final String DB_TABLE_NAME_TENTH_10 = "TABLE_RECORDS_TENTH_10";
        private static final String DB_TABLE_NAME_ELEVENTH_11 = "TABLE_RECORDS_ELEVENTH_11";
        private static final String DB_TABLE_NAME_TWELVE_12 = "TABLE_RECORDS_TWELVE_12";
        // Table Column ID . TABLE 1
        private static final String PLYR_ID = "plyr_id";
        private static final String PLYR_NAME = "plyr_name";
        private static final String PLYR_TEAM_NAME = "plyr_team_name";
        // Table 2
        private static final String ID_TABLE_2 = "id_table_2";
        private static final String COINS_WIN = "coins_win";
        private static final String COINS_LOSE = "coins_lose";
        private static final String BULLETS_TRIGGERED = "bullets_triggered";
        private static final String BULLETS_FIRED = "bullets_fired";
        // Table 3
        private static final String ID_TABLE_3 = "id_table_3";
        //Table 4
        private static final String ID_TABLE_4 = "id_table_4";
        private static final String TOTAL_COINS = "total_coins";
        private static final String TOTAL_BULLETS = "total_bullets";
        // table 5
        private static final String ID_TABLE_5 = "id_table_5";
        private static final String TOTAL_MATCH = "total_match";
        // table 6
        private static final String ID_TABLE_6 = "id_table_6";
        private static final String TOTAL_MATCH_WINS = "total_match_wins";
        private static final String TOTAL_MATCH_LOSE = "total_match_lose";
        // table 7
        private static final String ID_TABLE_7 = "id_table_7";
        private static final String PLYR_PICS_ID = "plyr_pics_id";
        // table 8
        private static final String ID_TABLE_8 = "id_table_8";
        private static final String PLYR_NAME_2 = "plyr_name_2";
        private static final String PLYR_TEAM_NAME_2 = "plyr_team_name_2";
        private static final String PLYR_PICS_ID_2 = "plyr_pics_id_2";
        private static final String OTHER_PLYR_WIN = "other_plyr_win";
        private static final String OTHER_PLYR_LOSE = "other_plyr_lose";
        //Table 9
        private static final String ID_TABLE_9 = "id_table_9";
        //Table 10
        private static final String ID_TABLE_10 = "id_table_10";
        /**
         * The stored column name is "data_time". Queries use this text, not the constant's name.
         */
        private static final String DATE_TIME = "data_time";
        //Table 11
        private static final String ID_TABLE_11 = "id_table_11";
        private static final String DATE_PLAY = "data_play";
        //Table 12
        private static final String PLYR_Unique_ID = "plyr_unique_id";


        public DataBaseSQL(Context context) {
            super(context, DATA_BASE_NAME, null, DATA_BASE_VERSION);
        }

        /**
         * Runs once, when the database file has no tables yet. Every table keys on "integer not
         * null primary key", which SQLite treats as the rowid. An insert that leaves the key out,
         * or passes null, gets one more than the current largest key. For example, with keys 1, 2
         * and 3, the next insert gets 4.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            //Create Table 1 for Player profile information.
            String CREATE_PRIMARY_TB_1 = "create table " + DB_TABLE_NAME_PRIMARY_1 + " ( "
                    + PLYR_ID + " integer not null primary key, "
                    + PLYR_NAME + " varchar(30) not null, "
                    + PLYR_TEAM_NAME + " varchar(30) not null )";
            // Create table Stats for All Game For plyr_win.
            String CREATE_SECONDARY_TB_2 = "create table " + DB_TABLE_NAME_SECONDARY_2 + "( "
                    + ID_TABLE_2 +" integer not null primary key, "
                    + ID_TABLE_8 +" integer not null,"
                    + COINS_WIN + " integer,"
                    + COINS_LOSE + " integer,"
                    + BULLETS_TRIGGERED + " integer,"
                    + BULLETS_FIRED + " integer,"
                    +"foreign key (" + ID_TABLE_8
                    + ") references "+ DB_TABLE_NAME_EIGHTH_8 + "( " + ID_TABLE_8
                    + "))" ;
            String CREATE_THIRD_TB_3 = "create table " + DB_TABLE_NAME_THIRD_3 + "( "
                    + ID_TABLE_3 +" integer not null primary key,"
                    + ID_TABLE_8 +" integer not null,"
                    + COINS_WIN + " integer,"
                    + COINS_LOSE + " integer,"
                    + BULLETS_TRIGGERED + " integer,"
                    +"foreign key (" + ID_TABLE_8
                    + ") references "+ DB_TABLE_NAME_EIGHTH_8 + "( " + ID_TABLE_8
                    + "))" ;
            // Create table Stats for All Game For plyr_win.
            String CREATE_FORTY_TB_4 = "create table " + DB_TABLE_NAME_FORTH_4 + "(" + ID_TABLE_4 + " integer not null primary key,"
                    + PLYR_ID + " integer not null,"
                    + TOTAL_COINS + " integer not null,"
                    + TOTAL_BULLETS + " integer not null,"
                    +"foreign key (" + PLYR_ID
                    + ") references "+ DB_TABLE_NAME_PRIMARY_1 + "( " + PLYR_ID
                    + "))" ;
            String CREATE_FIFTH_TB_5 = "create table " + DB_TABLE_NAME_FIFTH_5 + "(" + ID_TABLE_5 + " integer not null primary key,"
                    + PLYR_ID + " integer not null,"
                    + TOTAL_MATCH + " integer not null,"
                    +"foreign key (" + PLYR_ID
                    + ") references "+ DB_TABLE_NAME_PRIMARY_1 + "( " + PLYR_ID
                    + "))" ;
            String CREATE_SIXTH_TB_6 = "create table " + DB_TABLE_NAME_SIXTH_6 + "(" + ID_TABLE_6 + " integer not null primary key,"
                    + PLYR_ID + " integer not null,"
                    + TOTAL_MATCH_WINS + " integer not null,"
                    + TOTAL_MATCH_LOSE + " integer not null,"
                    +"foreign key (" + PLYR_ID
                    + ") references "+ DB_TABLE_NAME_PRIMARY_1 + "( " + PLYR_ID
                    + "))" ;
            // for Permanently loading All Players Picture's Id
            String CREATE_SEVENTH_TB_7 = "create table " + DB_TABLE_NAME_SEVENTH_7 + "(" + ID_TABLE_7 + " integer not null primary key,"
                    + PLYR_ID + " integer not null,"
                    + PLYR_PICS_ID + " varchar(30),"
                    +"foreign key (" + PLYR_ID
                    + ") references "+ DB_TABLE_NAME_PRIMARY_1 + "( " + PLYR_ID
                    + "))" ;
            String CREATE_EIGHTH_TB_8 = "create table " + DB_TABLE_NAME_EIGHTH_8 + "(" + ID_TABLE_8 + " integer not null primary key,"
                    + PLYR_ID + " integer not null,"
                    + PLYR_NAME_2 + " varchar(30),"
                    + PLYR_TEAM_NAME_2 + " varchar(30),"
                    + PLYR_PICS_ID_2 + " varchar(20),"
                    + OTHER_PLYR_WIN + " integer, "
                    + OTHER_PLYR_LOSE + " integer,"
                    +"foreign key (" + PLYR_ID
                    + ") references "+ DB_TABLE_NAME_PRIMARY_1 + "( " + PLYR_ID
                    + "))" ;
            // hold current profile ID
            String CREATE_NINTH_TB_9 = "create table " + DB_TABLE_NAME_NINTH_9 + "(" + ID_TABLE_9 + " integer not null primary key,"
                    + PLYR_ID + " integer not null,"
                    +"foreign key (" + PLYR_ID
                    + ") references "+ DB_TABLE_NAME_PRIMARY_1 + "( " + PLYR_ID
                    + "))" ;


            // profile data Time
            String CREATE_TENTH_TB_10 = "create table " + DB_TABLE_NAME_TENTH_10+ " ( "
                    + ID_TABLE_10 + " integer not null primary key, "
                    + DATE_TIME + " DATETIME DEFAULT "+ " CURRENT_TIMESTAMP "+" not null" +" )";
            // profile player ID and "DATE_PLAY" date table.
            String CREATE_ELEVENTH_TB_11 = "create table " + DB_TABLE_NAME_ELEVENTH_11+ " ( "
                    + ID_TABLE_11 + " integer not null primary key, "
                    + PLYR_ID + " integer not null,"
                    + DATE_PLAY + " DATETIME DEFAULT "+ " CURRENT_TIMESTAMP "+" not null," +
                    " foreign key (" + PLYR_ID
                    + ") references "+ DB_TABLE_NAME_EIGHTH_8 + "( " + ID_TABLE_8 + "))";
            // store the user unique id
            String CREATE_TWELVE_TB_12 = "create table " + DB_TABLE_NAME_TWELVE_12+ " ( "
                    + PLYR_ID + " integer not null primary key, "
                    + PLYR_Unique_ID + " varchar(100) not null"+" )";
            // creation of the table on time
            db.execSQL(CREATE_PRIMARY_TB_1);
            // Table 2 and table 3 name table 8 in their foreign keys before table 8 exists. SQLite
            // accepts this because a foreign key is only checked when rows change, and only when
            // enforcement is turned on for the connection. This class never turns it on, so the
            // references are not checked.
            db.execSQL(CREATE_SECONDARY_TB_2);
            db.execSQL(CREATE_THIRD_TB_3);
            db.execSQL(CREATE_FORTY_TB_4);
            db.execSQL(CREATE_FIFTH_TB_5);
            db.execSQL(CREATE_SIXTH_TB_6);
            db.execSQL(CREATE_SEVENTH_TB_7);
            db.execSQL(CREATE_EIGHTH_TB_8);
            db.execSQL(CREATE_NINTH_TB_9);
            // Tables 10 and 11 default their date column to CURRENT_TIMESTAMP. That is UTC text in
            // the form YYYY-MM-DD HH:MM:SS, 19 characters long.
            db.execSQL(CREATE_TENTH_TB_10);
            db.execSQL(CREATE_ELEVENTH_TB_11);
            db.execSQL(CREATE_TWELVE_TB_12);
        } // end of on create function

        /**
         * Any change to DATA_BASE_VERSION lands here. Every table is dropped and rebuilt empty, so
         * all profiles, stats and dates are lost.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Delete all tables
            String DELET_TB_DB_1 = "DROP TABLE IF EXISTS " + DB_TABLE_NAME_PRIMARY_1;
            String DELET_TB_DB_2 = "DROP TABLE IF EXISTS " + DB_TABLE_NAME_SECONDARY_2;
            String DELET_TB_DB_3 = "DROP TABLE IF EXISTS " + DB_TABLE_NAME_THIRD_3;
            String DELET_TB_DB_4 = "DROP TABLE IF EXISTS " + DB_TABLE_NAME_FORTH_4;
            String DELET_TB_DB_5 = "DROP TABLE IF EXISTS " + DB_TABLE_NAME_FIFTH_5;
            String DELET_TB_DB_6 = "DROP TABLE IF EXISTS " + DB_TABLE_NAME_SIXTH_6;
            String DELET_TB_DB_7 = "DROP TABLE IF EXISTS " + DB_TABLE_NAME_SEVENTH_7;
            String DELET_TB_DB_8 = "DROP TABLE IF EXISTS " + DB_TABLE_NAME_EIGHTH_8;
            String DELET_TB_DB_9 = "DROP TABLE IF EXISTS " + DB_TABLE_NAME_NINTH_9;
            String DELET_TB_DB_10 = "DROP TABLE IF EXISTS " + DB_TABLE_NAME_TENTH_10;
            String DELET_TB_DB_11 = "DROP TABLE IF EXISTS " + DB_TABLE_NAME_ELEVENTH_11;
            String DELET_TB_DB_12 = "DROP TABLE IF EXISTS " + DB_TABLE_NAME_TWELVE_12;
            // drop table on time
            db.execSQL(DELET_TB_DB_1);
            db.execSQL(DELET_TB_DB_2);
            db.execSQL(DELET_TB_DB_3);
            db.execSQL(DELET_TB_DB_4);
            db.execSQL(DELET_TB_DB_5);
            db.execSQL(DELET_TB_DB_6);
            db.execSQL(DELET_TB_DB_7);
            db.execSQL(DELET_TB_DB_8);
            db.execSQL(DELET_TB_DB_9);
            db.execSQL(DELET_TB_DB_10);
            db.execSQL(DELET_TB_DB_11);
            db.execSQL(DELET_TB_DB_12);
            onCreate(db);
        }
        //  Table 1 Primary
        // Table Add_Profile_1 Values After profile_created

        public void addDataInto_PrimaryTb_1 (HandlingData profile_info) {
            // PLYR_ID is left out, so SQLite assigns the next rowid. Read it back with
            // returnCurrentId. Both text columns are not null, so a null name or team name makes
            // the insert fail. insert then returns -1 and no row is added. The varchar(30) length
            // is not enforced by SQLite.
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            // putting data into respective table And Respective columns
            values.put(PLYR_NAME,profile_info.get_plyr_name());
            values.put(PLYR_TEAM_NAME,profile_info.get_plyr_team_name());
            /* Inserting Row */
            db.insert(DB_TABLE_NAME_PRIMARY_1,null,values);
            // This closes the helper's shared connection. The next getWritableDatabase or
            // getReadableDatabase call opens a new one.
            db.close(); /*close the database distance*/
        }
        // Table 2 Secondary
        public void addDataInto_Secondary_2 (HandlingData profile_info) {
            // The player id goes into the ID_TABLE_8 column, not a PLYR_ID column. The readers in
            // getDataFromTable_2 and getDataFromTable_3 match on that column. ID_TABLE_2 is
            // assigned by SQLite.
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(ID_TABLE_8,profile_info.get_plyr_id());
            values.put(COINS_WIN,profile_info.get_coins_win());
            values.put(COINS_LOSE,profile_info.get_coins_lose());
            values.put(BULLETS_TRIGGERED,profile_info.get_bullets_triggered());
            values.put(BULLETS_FIRED,profile_info.get_bullets_fired());
            // putting data into respective table And Respective columns
            /* Inserting Row */
            db.insert(DB_TABLE_NAME_SECONDARY_2,null,values);
            db.close(); /*close the database distance*/
        }

        /**
         * Same as addDataInto_Secondary_2 without bullets fired. The player id goes into the
         * ID_TABLE_8 column.
         */
        public void addDataInto_Third_3 (HandlingData profile_info) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(ID_TABLE_8,profile_info.get_plyr_id());
            values.put(COINS_WIN,profile_info.get_coins_win());
            values.put(COINS_LOSE,profile_info.get_coins_lose());
            values.put(BULLETS_TRIGGERED,profile_info.get_bullets_triggered());
            // putting data into respective table And Respective columns
            /* Inserting Row */
            db.insert(DB_TABLE_NAME_THIRD_3,null,values);
            db.close(); /*close the database distance*/
        }
        /**
         * Appends a new totals row instead of updating the old one. Readers take the row with the
         * highest ID_TABLE_4.
         */
        public void addDataInto_Forth_4 (HandlingData profile_info) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(PLYR_ID,profile_info.get_plyr_id());
            values.put(TOTAL_COINS,profile_info.get_total_coins());
            values.put(TOTAL_BULLETS,profile_info.get_total_bullets());
            // putting data into respective table And Respective columns
            /* Inserting Row */
            db.insert(DB_TABLE_NAME_FORTH_4,null,values);
            db.close(); /*close the database distance*/
        }
        /**
         * Appends a new row each call. getTotalMatch reads the newest row, while
         * getTotalMatchCountTable_5 counts all of them.
         */
        public void addDataInto_Fifth_5 (HandlingData profile_info) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(PLYR_ID,profile_info.get_plyr_id());
            values.put(TOTAL_MATCH,profile_info.get_total_match_played());
            // putting data into respective table And Respective columns
            /* Inserting Row */
            db.insert(DB_TABLE_NAME_FIFTH_5,null,values);
            db.close(); /*close the database distance*/
        }
        /**
         * Appends a new row. The win and loss readers use only the newest row for the profile.
         */
        public void addDataInto_Sixth_6 (HandlingData profile_info) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(PLYR_ID,profile_info.get_plyr_id());
            values.put(TOTAL_MATCH_WINS,profile_info.get_total_match_wins());
            values.put(TOTAL_MATCH_LOSE,profile_info.get_total_match_lose());
            // putting data into respective table And Respective columns
            /* Inserting Row */
            db.insert(DB_TABLE_NAME_SIXTH_6,null,values);
            db.close(); /*close the database distance*/
        }
        /**
         * Each call adds another picture row for the profile. getPlyrPicId returns only one of
         * them.
         */
        public void addDataInto_Seventh_7 (HandlingData profile_info) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(PLYR_ID,profile_info.get_plyr_id());
            values.put(PLYR_PICS_ID,profile_info.get_plyr_pics_id_1());
            // putting data into respective table And Respective columns
            /* Inserting Row */
            db.insert(DB_TABLE_NAME_SEVENTH_7,null,values);
            db.close(); /*close the database distance*/
        }
        /**
         * OTHER_PLYR_WIN and OTHER_PLYR_LOSE are integer columns filled from string getters.
         * Integer affinity stores numeric text as an integer. returnRecordFromTable_8 and
         * getRecordDeleteFromTable_8 read them back as strings.
         */
        public void addDataInto_Eighth_8 (HandlingData profile_info) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            // putting data into respective table And Respective columns
            values.put(PLYR_ID,profile_info.get_plyr_id());
            values.put(PLYR_NAME_2,profile_info.get_plyr_name_2());
            values.put(PLYR_TEAM_NAME_2,profile_info.get_plyr_team_name_2());
            values.put(PLYR_PICS_ID_2,profile_info.get_plyr_pics_id_2());
            values.put(OTHER_PLYR_WIN,profile_info.get_other_plyr_win_str());
            values.put(OTHER_PLYR_LOSE,profile_info.get_other_plyr_lose_Str());
            // Inserting Row
            db.insert(DB_TABLE_NAME_EIGHTH_8,null,values);
            db.close(); /*close the database distance*/
        }
        /**
         * Each call appends a row rather than replacing one. getCurrentProfileID treats the newest
         * row as the current profile.
         */
        public void addDataInto_Ninth_9 (HandlingData profile_info) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(PLYR_ID,profile_info.get_plyr_id());
            // putting data into respective table And Respective columns
            /* Inserting Row */
            db.insert(DB_TABLE_NAME_NINTH_9,null,values);
            db.close(); /*close the database distance*/
        }
            /**
             * Passing null for the key lets SQLite pick the next ID_TABLE_10. datetime() stores
             * the same 19-character UTC text as the column default. Each call adds a new row, so
             * the table keeps a history.
             */
            public void addDataInto_Tenth_10 ()
        {
            SQLiteDatabase db = this.getWritableDatabase();
            String addDataDot = "INSERT INTO "+DB_TABLE_NAME_TENTH_10+" VALUES (null, datetime()) ";
            db.execSQL(addDataDot);
            db.close(); /*close the database distance*/
        }
        /**
         * plyrId is written straight into the SQL text as a number. DATE_PLAY is set to the
         * current UTC time.
         */
        public void addDataInto_Eleventh_11 (int plyrId)
        {
            SQLiteDatabase db = this.getWritableDatabase();
            String SimpleAddDataDot = "INSERT INTO "+DB_TABLE_NAME_ELEVENTH_11+" ( "
                    + PLYR_ID+", "+DATE_PLAY +" ) "
                    + " VALUES ( "+plyrId+", datetime()) ";
            db.execSQL(SimpleAddDataDot);
            db.close(); /*close the database distance*/
        }
        /**
         * PLYR_ID is left out, so each call adds a new row with the next key. The unique id column
         * is not null, so a null value makes insert return -1 and stores nothing.
         */
        public void addDataInto_Twelve_12 (HandlingData profile_info) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            // putting data into respective table And Respective columns
            values.put(PLYR_Unique_ID,profile_info.getPlyrUniqueID());
            // Inserting Row
            db.insert(DB_TABLE_NAME_TWELVE_12,null,values);
            db.close(); /*close the database distance*/
        }
        /**
         * Returns true only when table 12 has no rows. A stored row counts as present even if its
         * text is empty.
         */
        public boolean  isPlyrUniqueIdEmpty() throws SQLException {
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT "+ PLYR_Unique_ID+" from " +DB_TABLE_NAME_TWELVE_12+" order by " + PLYR_ID + " DESC limit 1";
            Cursor cursor = db.rawQuery(selectQuery,null);
            /*if the cursor returned true value then */
            if(cursor != null && cursor.moveToFirst()){
                cursor.close();
                db.close();
                return false;
            }
            if (cursor != null) cursor.close();
            db.close(); // Database Connection close
            return true;
        }
        /**
         * Returns the unique id from the row with the largest PLYR_ID, the last one added. Returns
         * "" when table 12 is empty.
         */
        public String  plyrUniqueId() throws SQLException {
            String plyrUniqueId ="";
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT "+ PLYR_Unique_ID+" from " +DB_TABLE_NAME_TWELVE_12+" order by " + PLYR_ID + " DESC limit 1";
            Cursor cursor = db.rawQuery(selectQuery,null);
            /*if the cursor returned true value then */
            if(cursor != null && cursor.moveToFirst()){
                plyrUniqueId = cursor.getString(0); /*take string value of coloum in the respective table */
                cursor.close(); // close the cursor
                db.close(); // Database Connection close
                return plyrUniqueId;
            }
            if (cursor != null) cursor.close();
            db.close(); // Database Connection close
            return plyrUniqueId;
        }
        public void updateForWinTable_8 (HandlingData winRecords,int tb_id){
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            // updating on basis of condition
            values.put(OTHER_PLYR_WIN, winRecords.get_other_plyr_lose_Str());
            // Matches on the table 8 row key. An unknown tb_id changes no row.
            db.update(DB_TABLE_NAME_EIGHTH_8,values,ID_TABLE_8 + " = ? ",new String[]{String.valueOf(tb_id)});
        }

        public void updateForLoseTable_8 (HandlingData winRecords,int tb_id){
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            // updating on basis of condition
            values.put(OTHER_PLYR_LOSE, winRecords.get_other_plyr_lose_Str());
            // Only OTHER_PLYR_LOSE changes. The other columns keep their values.
            db.update(DB_TABLE_NAME_EIGHTH_8,values,ID_TABLE_8 + " =  ? ",new String[]{String.valueOf(tb_id)});
        }
        /**
         * Counts the rows in table 1 by loading every row into the cursor.
         */
        public int getTotalPlyr(){
            String countQuery = "SELECT  * FROM " + DB_TABLE_NAME_PRIMARY_1;
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(countQuery, null);
            int count = cursor.getCount();
            cursor.close();
            return count;
        }
        /**
         * Returns the largest PLYR_ID in table 1, which is the most recently added profile, or -1
         * when the table is empty. Keys are rowids without AUTOINCREMENT, so a freed top key is
         * reused. If profiles 1, 2 and 3 exist and 3 is deleted, the next profile is again 3.
         */
        public int returnCurrentId () throws SQLException {
            int currIdPrf = -1;
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT "+ PLYR_ID+" from " +DB_TABLE_NAME_PRIMARY_1+" order by " + PLYR_ID + " DESC limit 1";
            Cursor cursor = db.rawQuery(selectQuery,null);
            /*if the cursor returned true value then */
            if(cursor != null && cursor.moveToFirst()){
                currIdPrf = cursor.getInt(0); /*take integer value of coloum in the respective table */
                cursor.close(); // close the cursor
                db.close(); // Database Connection close
                return currIdPrf;
            }
            if (cursor != null) cursor.close();
            db.close(); // Database Connection close
            return currIdPrf;
        }
        /**
         * Returns the timestamp from the highest ID_TABLE_10 row, the newest one. Returns "" when
         * the table is empty.
         */
        public String getDataFromTable_10 () throws SQLException {
            String timeValue =""; /*empty value*/
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT "+DATE_TIME+" from " +DB_TABLE_NAME_TENTH_10+" order by " + ID_TABLE_10 + " DESC limit 1";
            Cursor cursor = db.rawQuery(selectQuery,null);
            /*if the cursor returned true value then */
            if(cursor != null && cursor.moveToFirst()){
                timeValue = cursor.getString(0); /*take string value of coloum in the respective table */
                cursor.close(); // close the cursor
                db.close(); // Database Connection close
                return timeValue;
            }
            if (cursor != null) cursor.close();
            db.close(); // Database Connection close
            return timeValue;

        }
    public String getPreviousDataFromTable_10 () throws SQLException {
        String timeValue =""; /*empty value*/
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT "+DATE_TIME+" from " +DB_TABLE_NAME_TENTH_10+" order by " + ID_TABLE_10 + " DESC limit 2";
        Cursor cursor = db.rawQuery(selectQuery,null);
        /*if the cursor returned true value then */
        // The second of the newest two rows is the previous one.
        if(cursor != null && cursor.moveToPosition(1)){
            timeValue = cursor.getString(0); /*take string value of coloum in the respective table */
            cursor.close(); // close the cursor
            db.close(); // Database Connection close
            return timeValue;
        }
        if (cursor != null) cursor.close();
        db.close(); // Database Connection close
        return timeValue;

    }

    /**
     * Logs id, name and team of the first profile row. It logs nothing when the table is empty.
     */
    public void printTable_1 ()  { /*method to log the first row of the profile table */
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * "+" from " +DB_TABLE_NAME_PRIMARY_1;
        Cursor cursor = db.rawQuery(selectQuery,null);
        /*if the cursor returned true value then */
        if(cursor != null && cursor.moveToFirst()){
            Log.d("DATA ",cursor.getString(0) + cursor.getString(1) + cursor.getString(2));
            cursor.getString(1);
            cursor.close(); // close the cursor
            db.close(); // Database Connection close

        }
        if (cursor != null) cursor.close();
        db.close(); // Database Connection close
    }
    /**
     * Same layout as getDataFromTable_2: four values, then a found flag in slot 4. Here the match
     * is on ID_TABLE_2, table 2's own row key.
     */
    public int[] getDataFromTable_21 (int plyr_id) throws SQLException {
            String [] columns = new String[]{COINS_WIN, COINS_LOSE, BULLETS_TRIGGERED,BULLETS_FIRED};
            SQLiteDatabase db = this.getReadableDatabase();
            int [] data_values = new int[5];
            Cursor cursor = db.query(DB_TABLE_NAME_SECONDARY_2,columns,
                    ID_TABLE_2 + " = ?",new String[]{String.valueOf(plyr_id)}
                    ,null ,null,null);
            if (cursor != null && cursor.moveToFirst() ) {
                for (int i = 0 ; i< 4 ; i ++ ) data_values[i] = cursor.getInt(i);/*values into cursor*/
                data_values[4]= 1; /*returning the value true*/
            }
            cursor.close(); /*close the cursor */
            db.close();
            return data_values;
        }
            /**
             * Slots 0 to 3 hold coins won, coins lost, bullets triggered and bullets fired. Slot 4
             * is 1 when a row was found and stays 0 otherwise. Without it, a stored all-zero row
             * could not be told apart from no row. Rows are matched on ID_TABLE_8, and only the
             * first match is read.
             */
            public int[] getDataFromTable_2 (int plyr_id) throws SQLException {
            SQLiteDatabase db = this.getReadableDatabase();
            int [] data_values = new int[5];
            String selectQuery = "SELECT "+COINS_WIN +", "+ COINS_LOSE+", "+BULLETS_TRIGGERED
                    + ", "+  BULLETS_FIRED + " from " +DB_TABLE_NAME_SECONDARY_2+
                    " where "+ ID_TABLE_8+" = "+plyr_id;
            Cursor cursor = db.rawQuery(selectQuery,null);
            /*if the cursor returned true value then */
            if(cursor != null && cursor.moveToFirst()){
                data_values[0] = cursor.getInt(0);/*values into cursor*/
                data_values[1] = cursor.getInt(1);/*values into cursor*/
                data_values[2] = cursor.getInt(2);/*values into cursor*/
                data_values[3] = cursor.getInt(3);/*values into cursor*/
                data_values[4]= 1; /*returning the value true*/
                cursor.close(); // close the cursor
                db.close(); // Database Connection close
                return data_values;
            }
            if (cursor != null) cursor.close();
            db.close();
        return data_values;
    }
    /**
     * Slots 0 to 2 hold coins won, coins lost and bullets triggered. Slot 3 is the found flag, 1
     * or 0, because table 3 has no bullets_fired column.
     */
    public int[] getDataFromTable_3 (int plyr_id) throws SQLException {
        SQLiteDatabase db = this.getReadableDatabase();
        int [] data_values = new int[4];
        String selectQuery = "SELECT "+COINS_WIN +", "+ COINS_LOSE+", "+BULLETS_TRIGGERED
                + " from " +DB_TABLE_NAME_THIRD_3+
                " where "+ ID_TABLE_8+" = "+plyr_id;
        Cursor cursor = db.rawQuery(selectQuery,null);
        /*if the cursor returned true value then */
        if(cursor != null && cursor.moveToFirst()){
            data_values[0] = cursor.getInt(0);/*values into cursor*/
            data_values[1] = cursor.getInt(1);/*values into cursor*/
            data_values[2] = cursor.getInt(2);/*values into cursor*/
            data_values[3]= 1; /*returning the value true*/
            cursor.close(); // close the cursor
            db.close(); // Database Connection close
            return data_values;
        }
        if (cursor != null) cursor.close();
        db.close();
        return data_values;
    }
    /**
     * The argument is matched against ID_TABLE_8, the row key. At most one row is removed, and
     * none when the key is absent.
     */
    public void deleteDataFromTable_8 (int plyr_id) throws SQLException {
        SQLiteDatabase db = this.getWritableDatabase();
        // deleting the row of the profile on basis of column
        db.delete(DB_TABLE_NAME_EIGHTH_8,ID_TABLE_8 + " = ?", new String[]{String.valueOf(plyr_id) });
        // close the Database connection
        db.close();
    }
        /**
         * Returns the highest ID_TABLE_8, the most recently added table 8 row, or -1 when table 8
         * is empty.
         */
        public int returnCurrentIdTable_8 () throws SQLException {
            int currIdPrf = -1;
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT "+ ID_TABLE_8+" from " +DB_TABLE_NAME_EIGHTH_8+" order by " + ID_TABLE_8 + " DESC limit 1";
            Cursor cursor = db.rawQuery(selectQuery,null);
            /*if the cursor returned true value then */
            if(cursor != null && cursor.moveToFirst()){
                currIdPrf = cursor.getInt(0); /*take integer value of coloum in the respective table */
                cursor.close(); // close the cursor
                db.close(); // Database Connection close
                return currIdPrf;
            }
            if (cursor != null) cursor.close();
            db.close(); // Database Connection close
            return currIdPrf;
        }
        /**
         * Runs the same query as returnCurrentIdTable_8. It returns the highest ID_TABLE_8 in
         * table 8, or -1 when table 8 is empty.
         */
        public int getTotalMatchPlayed_5 () throws SQLException {
            int totPlyed = -1; /*earlier no player available */
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT "+ ID_TABLE_8+" from " +DB_TABLE_NAME_EIGHTH_8+" order by " + ID_TABLE_8 + " DESC limit 1";
            Cursor cursor = db.rawQuery(selectQuery,null);
            /*if the cursor returned true value then */
            if(cursor != null && cursor.moveToFirst()){
                totPlyed = cursor.getInt(0); /*take integer value of coloum in the respective table */
                cursor.close(); // close the cursor
                db.close(); // Database Connection close
                return totPlyed;
            }
            if (cursor != null) cursor.close();
            db.close();
            return totPlyed;
        }
        /**
         * Table 9 is a log of profile switches. The row with the highest ID_TABLE_9 names the
         * current profile. Returns -1 when nothing has been logged.
         */
        public int getCurrentProfileID () throws SQLException {
            int currentPropile = -1; /* error code*/
            SQLiteDatabase db = this.getReadableDatabase();
            /*return the value from the table on which cursor would be placed */
            String selectQuery = "SELECT "+ PLYR_ID+" from " +DB_TABLE_NAME_NINTH_9+" order by " + ID_TABLE_9 + " DESC limit 1";
            Cursor cursor = db.rawQuery(selectQuery,null);
            /*if the cursor returned true value then */
            if(cursor != null && cursor.moveToFirst()){
                currentPropile = cursor.getInt(0); /*take integer value of coloum in the respective table */
                cursor.close(); // close the cursor
                db.close(); // Database Connection close
                return currentPropile;
            }
            if (cursor != null) cursor.close();
            db.close();
            return currentPropile;
        }
        /**
         * Returns the highest ID_TABLE_3, or -1 when table 3 is empty.
         */
        public int returnCurrentIdTable_3 () throws SQLException {
            int currIdPrf = -1;
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT "+ ID_TABLE_3+" from " +DB_TABLE_NAME_THIRD_3+" order by " + ID_TABLE_3 + " DESC limit 1";
            Cursor cursor = db.rawQuery(selectQuery,null);
            /*if the cursor returned true value then */
            if(cursor != null && cursor.moveToFirst()){
                currIdPrf = cursor.getInt(0); /*take integer value of coloum in the respective table */
                cursor.close(); // close the cursor
                db.close(); // Database Connection close
                return currIdPrf;
            }
            if (cursor != null) cursor.close();
            db.close(); // Database Connection close
            return currIdPrf;
        }

        /**
         * Table 4 keeps one row per save. The row with the highest ID_TABLE_4 for the profile is
         * the current total. Returns -1 when the profile has no row.
         */
        public int getTotalCoins (int profileId) throws SQLException {
        int total_coins = -1;
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT "+ TOTAL_COINS+" from " +DB_TABLE_NAME_FORTH_4+" where " + PLYR_ID + " = "
                + profileId+" order by "+ ID_TABLE_4 +" DESC limit 1";
        Cursor cursor = db.rawQuery(selectQuery,null);
            /*if the cursor returned true value then */
        if(cursor != null && cursor.moveToFirst()){
            total_coins = cursor.getInt(0); /*take integer value of coloum in the respective table */
            cursor.close(); // close the cursor
            db.close(); // Database Connection close
            return total_coins;
        }
        if (cursor != null) cursor.close();
        db.close(); // Database Connection close
        return total_coins;
    }
        /**
         * Reads the same newest table 4 row as getTotalCoins. Returns -1 when the profile has no
         * row.
         */
        public int getTotalBullets (int profileId) throws SQLException {
            int total_bullets = -1;
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT "+ TOTAL_BULLETS+" from " +DB_TABLE_NAME_FORTH_4+" where " + PLYR_ID + " = "
                    + profileId+" order by "+ ID_TABLE_4 +" DESC limit 1";
            Cursor cursor = db.rawQuery(selectQuery,null);
            /*if the cursor returned true value then */
            if(cursor != null && cursor.moveToFirst()){
                total_bullets = cursor.getInt(0); /*take integer value of coloum in the respective table */
                cursor.close(); // close the cursor
                db.close(); // Database Connection close
                return total_bullets;
            }
            if (cursor != null) cursor.close();
            db.close(); // Database Connection close
            return total_bullets;
    }

        /**
         * Returns the newest stored TOTAL_MATCH for the profile, or -1 when it has none.
         */
        public int getTotalMatch (int profileId) throws SQLException {
            int total_match = -1;
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT "+ TOTAL_MATCH+" from " +DB_TABLE_NAME_FIFTH_5+" where " + PLYR_ID + " = "
                    + profileId+" order by "+ ID_TABLE_5 +" DESC limit 1";
            Cursor cursor = db.rawQuery(selectQuery,null);
            /*if the cursor returned true value then */
            if(cursor != null && cursor.moveToFirst()){
                total_match = cursor.getInt(0); /*take integer value of coloum in the respective table */
                cursor.close(); // close the cursor
                db.close(); // Database Connection close
                return total_match;
            }
            if (cursor != null) cursor.close();
            db.close(); // Database Connection close
            return total_match;
    }

        /**
         * Counts the profile's table 5 rows instead of reading a stored total. COUNT always
         * returns exactly one row, so a profile with no rows gives 0. For example, three inserts
         * give 3.
         */
        public int getTotalMatchCountTable_5(int profileId) throws SQLException {
            int total_match = 0;
            SQLiteDatabase db = this.getReadableDatabase();
            String countQuery = "SELECT COUNT (*) " +" FROM "+ DB_TABLE_NAME_FIFTH_5
                    +" WHERE "+PLYR_ID +" = "+profileId;
            Cursor cursor = db.rawQuery(countQuery,null);
            /*if the cursor returned true value then */
            if(cursor != null && cursor.moveToFirst()){
                total_match  = cursor.getInt(0); /*take integer value of coloum in the respective table */
                cursor.close(); // close the cursor
                db.close(); // Database Connection close
                return total_match;
            }
            if (cursor != null) cursor.close();
            db.close(); // Database Connection close
            return total_match;
    }

        /**
         * Returns 0 when no row exists, unlike the -1 used for table 4 and 5 lookups. A profile
         * with no row looks the same as one with zero wins.
         */
        public int getTotalMatchWinsTable_6(int profileId) throws SQLException {
            int total_match_wins = 0;
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT "+ TOTAL_MATCH_WINS+" from " +DB_TABLE_NAME_SIXTH_6+" where " + PLYR_ID + " = "
                    + profileId+" order by "+ ID_TABLE_6 +" DESC limit 1";
            Cursor cursor = db.rawQuery(selectQuery,null);
            /*if the cursor returned true value then */
            if(cursor != null && cursor.moveToFirst()){
                total_match_wins = cursor.getInt(0); /*take integer value of coloum in the respective table */
                cursor.close(); // close the cursor
                db.close(); // Database Connection close
                return total_match_wins;
            }
            if (cursor != null) cursor.close();
            db.close(); // Database Connection close
            return total_match_wins;
        }
        /**
         * Returns 0 when no row exists, so a missing row and zero losses look alike.
         */
        public int getTotalMatchLoseTable_6(int profileId) throws SQLException {
            int total_match_lose = 0;
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT "+ TOTAL_MATCH_LOSE+" from " +DB_TABLE_NAME_SIXTH_6+" where " + PLYR_ID + " = "
                    + profileId+" order by "+ ID_TABLE_6 +" DESC limit 1";
            Cursor cursor = db.rawQuery(selectQuery,null);
            /*if the cursor returned true value then */
            if(cursor != null && cursor.moveToFirst()){
                total_match_lose = cursor.getInt(0); /*take integer value of coloum in the respective table */
                cursor.close(); // close the cursor
                db.close(); // Database Connection close
                return total_match_lose;
            }
            if (cursor != null) cursor.close();
            db.close(); // Database Connection close
            return total_match_lose;
    }
        /**
         * The flag comes first here. Slot 0 is 1 when a row was found, slot 1 holds wins and slot
         * 2 holds losses. Only the newest table 6 row for the profile is read.
         */
        public int[] getTotalMatchWinLose (int profileId) throws SQLException {
            int data[] = new int[3];
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT "+ TOTAL_MATCH_WINS+", "+ TOTAL_MATCH_LOSE+" from " +DB_TABLE_NAME_SIXTH_6+" where " + PLYR_ID + " = "
                    + profileId+" order by "+ ID_TABLE_6 +" DESC limit 1";
            Cursor cursor = db.rawQuery(selectQuery,null);
            /*if the cursor returned true value then */
            if(cursor != null && cursor.moveToFirst()){
                data[1] = cursor.getInt(0); /*take integer value of coloum in the respective table */
                data[2] = cursor.getInt(1); /*take integer value of coloum in the respective table */
                data[0] = 1;
                cursor.close(); // close the cursor
                db.close(); // Database Connection close
                return data;
            }
            if (cursor != null) cursor.close();
            db.close(); // Database Connection close
            return data;
    }
    /**
     * Keeps the first ten characters, the YYYY-MM-DD part of the 19-character timestamp. The time
     * is dropped. The match is on PLYR_ID, which holds the table 8 record id that
     * addDataInto_Eleventh_11 was given. Returns "" when no row matches.
     */
    public String getDateFromTable_11 (int plyrID) throws SQLException {
        String [] columns = new String[]{DATE_PLAY};
        SQLiteDatabase db = this.getReadableDatabase();
        String date_values = "";
        Cursor cursor = db.query(DB_TABLE_NAME_ELEVENTH_11,columns,
                PLYR_ID + " = ?",
                new String[]{String.valueOf(plyrID)} ,null ,null,null);
        if (cursor != null && cursor.moveToFirst() )  date_values = cursor.getString(0).substring(0,10);/*return the date part*/
        cursor.close();
        db.close();
        return date_values;
    }
        /**
         * Both the row key and PLYR_ID must match. The array holds name, team, picture id, wins
         * and losses in that order. Every slot stays null when no row matches.
         */
        public String[] returnRecordFromTable_8 (int id_tab, int plyer_ID) throws SQLException {
            String [] columns = new String[]{PLYR_NAME_2, PLYR_TEAM_NAME_2, PLYR_PICS_ID_2, OTHER_PLYR_WIN, OTHER_PLYR_LOSE};
            SQLiteDatabase db = this.getReadableDatabase();
            String [] data_values = new String[5];
            Cursor cursor = db.query(DB_TABLE_NAME_EIGHTH_8,columns,
                    ID_TABLE_8 + " = ? AND "+PLYR_ID+" = ?",new String[]{String.valueOf(id_tab),String.valueOf(plyer_ID)}
                    ,null ,null,null);
            if (cursor != null && cursor.moveToFirst() ) {
                for (int i = 0 ; i< 5 ; i ++ ) data_values[i] = cursor.getString(i);/*values into cursor*/
            }
            cursor.close(); /*close the cursor */
            db.close();
            return data_values;
        }
        /**
         * Only reads. It returns the win and loss text of one table 8 row, matched by its key, or
         * two nulls when none matches.
         */
        public String[] getRecordDeleteFromTable_8 (int id_tab) throws SQLException {
            String [] columns = new String[]{OTHER_PLYR_WIN, OTHER_PLYR_LOSE};
            SQLiteDatabase db = this.getReadableDatabase();
            String [] data_values = new String[2];
            Cursor cursor = db.query(DB_TABLE_NAME_EIGHTH_8,columns,
                    ID_TABLE_8 + " = ? ",new String[]{String.valueOf(id_tab)}
                    ,null ,null,null);
            if (cursor != null && cursor.moveToFirst() ) {
                data_values[0] = cursor.getString(0);/*values into cursor*/
                data_values[1] = cursor.getString(1);/*values into cursor*/
            }
            cursor.close(); /*close the cursor */
            db.close();
            return data_values;
        }
    /**
     * Column 0 is ID_TABLE_9, so the result is that row's key, taken from the first row whose
     * PLYR_ID equals prof_id. Returns 0 when none matches.
     */
    public int returnCurrentPlyrId (int prof_id) throws SQLException {
        int plyrID = 0; /*null value if the player id not found Or error */
        String [] columns = new String[]{ID_TABLE_9,PLYR_ID};
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(DB_TABLE_NAME_NINTH_9,columns,PLYR_ID+" = ?",new String[]{String.valueOf(prof_id)},null ,null,null);
        if (cursor != null && cursor.moveToFirst() ) {
          plyrID = cursor.getInt(0); /*take integer value of coloum in the respective table */
        }
        cursor.close(); // cursor close
        db.close(); /*closing the table */
        return plyrID;
    }
        /**
         * Slot 0 holds the name and slot 1 the team. Both stay null when prof_id is not in table
         * 1.
         */
        public String[] getCurrentProfileData(int prof_id) throws SQLException {
            String [] currProfileData = new String[2];
            String [] columns = new String[]{PLYR_NAME,PLYR_TEAM_NAME};
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.query(DB_TABLE_NAME_PRIMARY_1,columns,PLYR_ID+" = ?",new String[]{String.valueOf(prof_id)},null ,null,null);
        if (cursor != null && cursor.moveToFirst() ) {
            for (int i = 0 ; i< 2 ; i ++ )
                currProfileData[i] = cursor.getString(i); /*value the current profile data into  string */
            }
            cursor.close(); // cursor close
            db.close(); /*closing the table */
            return currProfileData;
        }

        /**
         * Returns "N/A" when prof_id is not in table 1.
         */
        public String  getCurrentProfileName(int prof_id) throws SQLException {
            String currProfileName = "N/A";
            String [] columns = new String[]{PLYR_NAME};
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.query(DB_TABLE_NAME_PRIMARY_1,columns,PLYR_ID+" = ?",
                    new String[]{String.valueOf(prof_id)},null ,null,null);
            if (cursor != null && cursor.moveToFirst() ) {
                currProfileName = cursor.getString(0); /*value the current profile data into  string */
            }
            cursor.close(); // cursor close
            db.close(); /*closing the table */
            return currProfileName;
        }
        /**
         * Works as an existence check. It returns prof_id itself when that profile exists, and -1
         * otherwise.
         */
        public int getProfileId(int prof_id) throws SQLException {
            // if no value found it return the -1 minus 1 value
            int currPro_ID = -1;
            String [] columns = new String[]{PLYR_ID};
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.query(DB_TABLE_NAME_PRIMARY_1,columns,PLYR_ID+" = ?",
                    new String[]{String.valueOf(prof_id)},null ,null,null);
            if (cursor != null && cursor.moveToFirst() ) {
                currPro_ID = cursor.getInt(0); /*value the current profile data into  integre id value*/
            }
            cursor.close(); // cursor close
            db.close(); /*closing the table */
            return currPro_ID;
        }
        // return the picture id of the profile
        public String getPlyrPicId (int prof_id) {
            // Returns "N/A" when the profile has no picture row. The query has no order, so with
            // several rows for one profile, whichever SQLite reads first is returned.
            String picId = "N/A";
            String [] columns = new String[]{PLYR_PICS_ID};
            SQLiteDatabase db = this.getReadableDatabase();
                Cursor cursor = db.query(DB_TABLE_NAME_SEVENTH_7,columns,PLYR_ID+" = ?",
                    new String[]{String.valueOf(prof_id)},null ,null,null);
        if (cursor != null && cursor.moveToFirst() )  picId = cursor.getString(0);/*pick the value of the picture id into string */
            cursor.close(); // cursor close
            db.close(); /*closing the table */
            return picId;
        }

}
