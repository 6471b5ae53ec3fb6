/*
 * Splash screen that starts two independent jobs. A background thread prunes blank rows from the
 * newest part of table 8 and creates a random player id if none is stored. Meanwhile an AsyncTask
 * waits about four seconds, then opens ActivityGameLogo2 and finishes this activity. Navigation
 * does not wait for the database thread, so that work may still be running when the next screen
 * appears.
 */
package com.king.surbaghi;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.king.database.DataBaseSQL;
import com.king.database.HandlingData;

import java.sql.SQLException;

public class Activity1 extends Activity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    // Window features must be requested before super.onCreate and setContentView, or the
    // full-screen, no-title setup cannot be applied.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity1);
      Thread thread = new Thread(()-> {
          DataBaseSQL db = new DataBaseSQL(Activity1.this);
          int currentTable_8_idAutoIncre = 0;
          try
          {
              // If this lookup fails, the id stays 0 and the cleanup loop below never runs.
              currentTable_8_idAutoIncre = db.returnCurrentIdTable_8();
          }
          catch (SQLException e)
          {
              e.printStackTrace();
          }
          String[] currentUserNameAndId = null;
          // Remove empty records among the latest 50 rows of table 8
          for(int j = currentTable_8_idAutoIncre; j > 0; j--)
          {
              // Limits the scan to the 50 newest ids; with a current id of 120, j runs from 120
              // down to 71.
              if (!(j > currentTable_8_idAutoIncre - 50)) break;
              currentUserNameAndId = null;
              try
              {
                  currentUserNameAndId = db.getRecordDeleteFromTable_8(j);
              }
              catch (SQLException e)
              {
                  e.printStackTrace();
              }
              if (currentUserNameAndId != null)
              {
                  // Skips the row unless both returned fields are non-null empty strings, so only
                  // fully blank records are deleted.
                  if (!(currentUserNameAndId[0] != null && currentUserNameAndId[1] != null && currentUserNameAndId[0].equals("") && currentUserNameAndId[1].equals(""))) continue;
                  try
                  {
                      db.deleteDataFromTable_8(j);
                  }
                  catch (SQLException e)
                  {
                      e.printStackTrace();
                  }
              }
          }
          try
          {
              // Generates an id only when none is stored, so it is created once and kept on later
              // launches.
              boolean isEmpty = db.isPlyrUniqueIdEmpty();
              if (isEmpty)
              {
                  // The three parts fall in 1..500, 100..5099 and 1000..10999, giving ids such as
                  // user_42_300_5000_id.
                  int randomNum1 = (int) ((500 * Math.random()) + 1);
                  int randomNum2 = (int) ((5000 * Math.random()) + 100);
                  int randomNum3 = (int) ((10000 * Math.random()) + 1000);
                  String uniqueId = "user" + "_" + randomNum1 + "_" + randomNum2 + "_" + randomNum3 +"_" + "id";
                  HandlingData data = new HandlingData(uniqueId, true);
                  db.addDataInto_Twelve_12(data);
              }
          }
          catch (SQLException e)
          {
              e.printStackTrace();
          }
      });
      thread.start();
      NewThread runThread = new NewThread();
      runThread.execute("start");
  }

  @Override
  protected void onDestroy()
  {
      super.onDestroy();
  }
  @Override
  protected void onPause()
  {
      super.onPause();
  }
  @Override
  protected void onResume()
  {
    super.onResume();
  }

  /**
   * Left empty so the back button is ignored while the splash runs.
   */
  @Override
  public void onBackPressed()
  {

  }
  public class NewThread extends AsyncTask<String, Integer, Boolean>
  {
      @Override
      protected Boolean doInBackground(String... strings)
      {
          // Five steps of 800 ms hold the splash for about four seconds; the published values 0 to
          // 40 are not consumed in this class.
          for(int j = 0; j < 5; j++)
          {
              publishProgress(j * 10);
              try
              {
                  Thread.sleep(800);
              }
              catch (InterruptedException e)
              {
                  e.printStackTrace();
              }
          }
          return null;
      }

      @Override
      protected void onPostExecute(Boolean aBoolean)
      {
          super.onPostExecute(aBoolean);

          // The null result from doInBackground is ignored; finishing removes the splash from the
          // back stack.
          Intent intent = new Intent(Activity1.this, ActivityGameLogo2.class);
          startActivity(intent);
          finish();
      }
  }
}
