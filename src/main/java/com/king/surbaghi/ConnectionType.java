/*
 * Lets the user choose how to reach an opponent. The Bluetooth and Wi-Fi Direct icons open their
 * own connection screens and close this one, while the online icon only shows a notice. Each start
 * reloads the current player's id, name, team and match counts from DataBaseSQL into string
 * fields. ConnectingToServer posts those fields as a form, turns the JSON reply into
 * OnlineUserDataList entries and opens OnlineListActivity with them. The static handOver starts
 * the game and profile threads for an established link and moves to betting, and Back returns to
 * ActivityPlayList3.
 */
package com.king.surbaghi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.king.connection.offline.bluetooth.BtMainActivity;
import com.king.connection.offline.wifi.WiFiDirectActivity;
import com.king.connection.online.UserListAdaptor;
import com.king.database.DataBaseSQL;
import com.king.handler.OnlineUserDataList;
import com.king.handler.connection.ClientSeason2;
import com.king.handler.connection.ServerSeason2;

import java.sql.SQLException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionType extends Activity{

    /**
     * Profile values kept as strings because they go straight into the posted form; they stay null
     * until onStart finds a stored unique id.
     */
    private String UniqueUserID,UserName,UserTeamName,MatchWin,MatchLose,
            TotalMatch;
    private int CurrentUserID;
    /**
     * Created once in onCreate and appended to on each reply, then passed whole to
     * OnlineListActivity.
     */
    private ArrayList<OnlineUserDataList> onlineUserDataList;
    private UserListAdaptor homeAdapter;
    /**
     * Shared by the task's two UI-thread steps: shown before the request and dismissed when the
     * reply arrives.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView adds content, or Android
        // throws; the fullscreen flags hide the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connection_type);
        onlineUserDataList = new ArrayList<>();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reading in onStart rather than onCreate picks up profile changes made while this screen
        // was in the background.
        DataBaseSQL db = new DataBaseSQL(this);
        try {
            CurrentUserID = db.returnCurrentId();
            boolean t = db.isPlyrUniqueIdEmpty();
            // Fields are filled only when a unique id exists; index 0 of the profile array feeds
            // UserName and 1 UserTeamName, and the win/lose array gives wins at 0 and losses at 1.
            if (!t) {
                UniqueUserID = db.plyrUniqueId();
                String[] StrN = db.getCurrentProfileData(CurrentUserID);
                UserName = StrN[0];
                UserTeamName = StrN[1];
                TotalMatch = String.valueOf(db.getTotalMatch(CurrentUserID));
                int[] WinLose = db.getTotalMatchWinLose(CurrentUserID);
                MatchWin = String.valueOf(WinLose[0]);
                MatchLose = String.valueOf(WinLose[1]);
            }
        }catch(SQLException e){

            e.printStackTrace();
        }
    }

    public void onClick(View v){

        // Dispatches on the tapped view's id; both offline choices finish this screen, while the
        // online choice leaves it open.
        switch(v.getId()){


            case R.id.bluetooth_icon :
                startActivity(new Intent(this, BtMainActivity.class));
                finish();
                break;
            case R.id.wifi_icon :
                startActivity(new Intent(this, WiFiDirectActivity.class));
                finish();
                break;
            case R.id.online_icon:
                Toast.makeText(this,getResources().getText(R.string.comming_soon),Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Once two devices are connected, either way: the game connection runs game (WifiServer on
     * the side that listened, WifiClient on the side that joined), the profile connection runs
     * ServerSeason2 and ClientSeason2, and then the betting screen opens, since ServerSeason2
     * waits for the bet and the board screen for the colour and the other player's bet.
     */
    public static void handOver(Activity activity, Runnable game, ServerSeason2 profileOut, ClientSeason2 profileIn) {
        new Thread(game).start();
        new Thread(profileOut).start();
        new Thread(profileIn).start();
        // finish() after startActivity drops the calling screen from the back stack, so Back from
        // betting doesn't return to it.
        activity.startActivity(new Intent(activity, ActivityBetting.class));
        activity.finish();
    }

    @Override
    public void onBackPressed() {

        // Back goes to ActivityPlayList3 and closes this screen instead of the default pop.
        startActivity(new Intent(this,ActivityPlayList3.class));
        finish();
    }

    /**
     * AsyncTask runs onPreExecute on the UI thread, doInBackground on a worker thread, then
     * onPostExecute on the UI thread with its result.
     */
    private class ConnectingToServer extends AsyncTask<Void,Void,String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(ConnectionType.this, ProgressDialog.THEME_HOLO_LIGHT);
            progressDialog.setMessage("Connecting...");
            // Not cancelable, so only onPostExecute can remove it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... uri) {
            String responseString = null;
            try {
                OkHttpClient client = new OkHttpClient();
                RequestBody formBody = new FormBody.Builder()
                        .add("UserID",UniqueUserID)
                        .add("UserName",UserName)
                        .add("UserTeamName", UserTeamName)
                        .add("MatchWin", MatchWin)
                        .add("MatchLose", MatchLose)
                        .add("TotalMatch", TotalMatch)
                        .build();
                Request request = new Request.Builder()
                        .url("")
                        .post(formBody)
                        .build();
                // execute() blocks, which is allowed because this runs off the main thread; any
                // exception is logged and leaves the result null.
                Response response = client.newCall(request).execute();
                responseString = response.body().string();
            }
            catch (Exception e) {

                Log.e("log_tag", "Error in http connection " + e.toString());
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            progressDialog.dismiss();
            Log.e("response", result);
            try {

                // The reply must be a top-level JSON array; anything else lands in the outer catch
                // and adds no entries.
                JSONArray jsonObj = new JSONArray(result);

                // looping through all user
                for (int i = 0; i < jsonObj.length(); i++) {
                    // An element missing any of the six keys is skipped while later elements are
                    // still read; the team comes from the TeamName key.
                    try {
                        JSONObject c = jsonObj.getJSONObject(i);
                        String UserID = c.getString("UserID");
                        String UserName = c.getString("UserName");
                        String UserTeamName = c.getString("TeamName");
                        String TotalMatch = c.getString("TotalMatch");
                        String MatchWon= c.getString("MatchWin");
                        String MatchLost = c.getString("MatchLose");

                        onlineUserDataList.add(new OnlineUserDataList(UserID, UserName, UserTeamName,
                                TotalMatch,MatchWon,MatchLost));
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
            catch (JSONException e) {}
            // Example: a reply holding two complete user objects adds two entries and opens the
            // list; an empty array shows the no-user toast and stays here.
            if(onlineUserDataList.isEmpty())
                Toast.makeText(ConnectionType.this,
                        getResources().getString(R.string.no_user_found)
                        ,Toast.LENGTH_SHORT).show();
            else {
                Intent intent = new Intent(ConnectionType.this, OnlineListActivity.class);
                // The key "List" must match the one OnlineListActivity reads.
                intent.putExtra("List", onlineUserDataList);
                startActivity(intent);
            }
        }
    }


    /**
     * True only when an active network exists and reports connected; a null active network means
     * none.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
