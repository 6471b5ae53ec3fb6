package com.king.database;

// this class is used to hold data in getter and setter.
public class HandlingData {
//variables use for the table1 ->plyr1
private int _plyr_id;
/**
 * Each constructor fills only the fields for one table use. Every other field keeps its default, 0
 * for ints and null for strings. A getter is meaningful only for fields the chosen constructor
 * set.
 */
private String _plyr_name;
private String _plyr_team_name;
private int _total_match_played;
private int _total_match_wins;
private int _total_match_lose;
private int _coins_win;
private int _coins_lose;
private int _bullets_fired;
private int _bullets_triggered;
private int _total_coins;
private int _total_bullets;

// player second data;
private String _plyr_name_2;
private String _plyr_team_name_2;
private String _plyr_pics_id_2;
private String _other_plyr_win_str;
private String _other_plyr_lose_Str;
private String _plyr_pics_id_1;
private String plyrUniqueID;

/**
 * Sets only the lose string. The id and all counts stay 0.
 */
public HandlingData(String _other_plyr_lose_Str) {
    this._other_plyr_lose_Str = _other_plyr_lose_Str;
}
/**
 * The boolean only separates this overload from the (String, String) one. Its value is never
 * stored or read.
 */
public HandlingData(String plyrUniqueID, boolean newConnection) {
    this.plyrUniqueID = plyrUniqueID;
}

//GETTER
    String get_other_plyr_lose_Str() {
        // Getters are package-private, so only classes in com.king.database can read these values.
        return _other_plyr_lose_Str;
    }

    //GETTER
    String get_other_plyr_win_str() {
        return _other_plyr_win_str;
    }

    //GETTER
    String get_plyr_pics_id_1() {
        return _plyr_pics_id_1;
    }

    //GETTER
    int get_plyr_id() {
        return _plyr_id;
    }

    //GETTER
    String get_plyr_name() {
        return _plyr_name;
    }

    //GETTER
    String get_plyr_team_name() {
        return _plyr_team_name;
    }

    //GETTER
    int get_total_match_played() {
        return _total_match_played;
    }

    //GETTER
    int get_total_match_wins() {
        return _total_match_wins;
    }

    //GETTER
    int get_total_match_lose() {
        return _total_match_lose;
    }

    //GETTER
    int get_coins_win() {
        return _coins_win;
    }

    //GETTER
    int get_coins_lose() {
        return _coins_lose;
    }


    //GETTER
    int get_bullets_triggered() {
        return _bullets_triggered;
    }

    //GETTER
    int get_bullets_fired() {
        return _bullets_fired;
    }

    //GETTER
    int get_total_coins() {
        return _total_coins;
    }

    //GETTER
    int get_total_bullets() {
        return _total_bullets;
    }

    //GETTER
    String get_plyr_name_2() {
        return _plyr_name_2;
    }

    //GETTER
    String get_plyr_team_name_2() {
        return _plyr_team_name_2;
    }

    //GETTER
    String get_plyr_pics_id_2() {
        return _plyr_pics_id_2;
    }

    //GETTER
    String getPlyrUniqueID() {
        return plyrUniqueID;
    }

    //for TABLE2 including all the data in
public HandlingData(int id, String _player_name, String player_team_name, String pics_id_2
                , String _other_plyr_win_str, String _other_plyr_lose_Str) {
        // Name and team go into the second-player fields. For objects built this way
        // get_plyr_name() and get_plyr_team_name() return null.
        this._plyr_id = id;
        this._plyr_name_2 = _player_name;
        this._plyr_team_name_2 = player_team_name;
        this._plyr_pics_id_2 = pics_id_2;
        this._other_plyr_win_str = _other_plyr_win_str;
        this._other_plyr_lose_Str = _other_plyr_lose_Str;
    }

    //for TABLE2
    public HandlingData(int _plyr_id, String _plyr_pics_id_1) {
        // Only the id and the first picture id are set.
        this._plyr_id = _plyr_id;
        this._plyr_pics_id_1 = _plyr_pics_id_1;
    }

    //for TABLE1 Coins win and lose with bullets triggered and bullets fire
    public HandlingData(int _plyr_id, int _coins_win, int
            _coins_lose, int _bullets_triggered, int _bullets_fired) {
        this._plyr_id = _plyr_id;
        this._coins_win = _coins_win;
        this._coins_lose = _coins_lose;
        this._bullets_triggered = _bullets_triggered;
        this._bullets_fired = _bullets_fired;
    }

    //for TABLE1 Coins win and lose with bullets triggered
    public HandlingData(int id, int _coins_win, int _coins_lose, int _bullets_triggered) {
        this._plyr_id = id;
        this._coins_win = _coins_win;
        this._coins_lose = _coins_lose;
        this._bullets_triggered = _bullets_triggered;
    }

    //for TABLE2 total coins and tota bullet
    public HandlingData(int _plyr_id, int _total_coins, int _total_bullets) {
        this._plyr_id = _plyr_id;
        this._total_coins = _total_coins;
        this._total_bullets = _total_bullets;
    }

    //for TABLE2 total win and match lose
    public HandlingData(int _plyr_id, int _total_match_wins, int _total_match_lose, String status) {
        this._plyr_id = _plyr_id;
        this._total_match_wins = _total_match_wins;
        this._total_match_lose = _total_match_lose;
    }

    //for TABLE1 player database
public HandlingData(String _plyr_name, String _plyr_team_name) {
        // Name and team go into the first-player fields. The id stays 0.
        this._plyr_name = _plyr_name;
        this._plyr_team_name = _plyr_team_name;
    }

    //for TABLE9 the current profile
    public HandlingData(int _plyr_id) {
        this._plyr_id = _plyr_id;
    }

    /**
     * Two ints select this overload, which sets only the id and total match played.
     */
    public HandlingData(int _plyr_id, int _total_match_played) {
        this._plyr_id = _plyr_id;
        this._total_match_played = _total_match_played;
    }
}
