/*
 * Holds an online user's id, name, team and match counts, all as strings, in fields that cannot be
 * changed after construction. Being Serializable, it can be sent as an Intent extra, as the user
 * list adapter does when opening a game.
 */
package com.king.handler;

import java.io.Serializable;

public class OnlineUserDataList implements Serializable {
private final String userID2;
private final String userName;
private final String teamName;private final String totalMatch;
private final String matchWin;
private final String matchLose;

    /**
     * The counts arrive as text, so a caller that needs arithmetic must parse them first.
     */
    public OnlineUserDataList(String userID2,String userName, String teamName, String totalMatch, String matchWin, String matchLose) {
        this.userID2=userID2;
        this.userName = userName;
        this.teamName = teamName;
        this.totalMatch = totalMatch;
        this.matchWin = matchWin;
        this.matchLose = matchLose;
    }

    public String getUserID2() {
    return userID2;
}


public String getUserName() {
    return userName;
}


public String getTotalMatch() {
    return totalMatch;
}

public String getMatchWin() {
        return matchWin;
    }

    public String getMatchLose() {
        return matchLose;
    }

    public String getTeamName() {
        return teamName;
    }
}
