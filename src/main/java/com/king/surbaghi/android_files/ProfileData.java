/*
 * Holds one player-list entry: a numeric player id fixed at construction, plus a name and a
 * picture file id that can be changed.
 */
package com.king.surbaghi.android_files;

public class ProfileData {

    private int plyrId;
    private String plyrName,plyr_pic_id;

    public int getPlyrId() {
        return plyrId;
    }

    public ProfileData(String plyrName,String plyr_pic_id,int plyrId){

        this.plyr_pic_id = plyr_pic_id;
        this.plyrName = plyrName;
        this.plyrId = plyrId;
    }

    public String getPlyrName() {
        return plyrName;
    }

    public void setPlyrName(String plyrName) {
        this.plyrName = plyrName;
    }

    public String getPlyr_pic_id() {
        return plyr_pic_id;
    }

    public void setPlyr_pic_id(String plyr_pic_id) {
        this.plyr_pic_id = plyr_pic_id;
    }
}
