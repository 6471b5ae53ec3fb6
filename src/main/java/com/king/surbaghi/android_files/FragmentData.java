/*
 * Holds one match-history row for the profile list: player name, team, picture file name, date and
 * a result status.
 */
package com.king.surbaghi.android_files;

public class FragmentData {

    private String plyrName;
    private String PlyrTeamName;
    private String plyrPicId;
    private String date,status;

    public FragmentData(String plyrName,String PlyrTeamName,String plyrPicId,
                        String status,String status1,String date){

        this.plyrName = plyrName;
        this.PlyrTeamName = PlyrTeamName;
        this.plyrPicId = plyrPicId;
        this.date = date;

        // The first status wins when it is W or L, otherwise the second is used; e.g. ("W","D")
        // gives W and ("X","D") gives D.
        if(status.equals("W") || status.equals("L"))
            this.status = status;
        else
            this.status = status1;
    }

    public String getPlyrTeamName() {
        return PlyrTeamName;
    }

    public String getPlyrName() {
        return plyrName;
    }

    public String getPlyrPicId() {
        return plyrPicId;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }
}
