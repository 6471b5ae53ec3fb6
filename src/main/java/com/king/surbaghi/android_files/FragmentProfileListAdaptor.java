/*
 * Binds FragmentData rows to the fragment_row layout: name, team, date, result status and a
 * picture. Pictures are files in the given directory named by the row's picture id, and the id N/A
 * selects the built-in face drawable instead. getView reuses recycled rows through a tag holder
 * and decodes each picture twice, keeping decodeFile's downsampled bitmap when it is non-null.
 */
package com.king.surbaghi.android_files;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.king.surbaghi.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class FragmentProfileListAdaptor extends BaseAdapter {
    private Activity activity;
    /**
     * Stored as given, so the owner must call notifyDataSetChanged after changing the list.
     */
    private ArrayList<FragmentData> fmData;
    private File directory;

    /**
     * Caches a row's child views on its tag so recycled rows skip findViewById.
     */
    private class DataHolder{
        TextView plyrName;
        TextView teamName;
        ImageView picId;
        TextView status;
        TextView date;
    }

    public FragmentProfileListAdaptor(Activity activity, ArrayList<FragmentData> fmData,
                                      File directory){
        this.activity = activity;
        this.fmData = fmData;
        this.directory = directory;
    }

    @Override
    public int getCount() {
        return fmData.size();
    }

    @Override
    public Object getItem(int position) {
        return fmData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater=activity.getLayoutInflater();
        DataHolder view;

        // A null convertView means no recycled row is available, so one is inflated and its holder
        // built; otherwise the holder comes back from the tag.
        if(convertView==null) {

            convertView = inflater.inflate(R.layout.fragment_row, null);
            view = new DataHolder();
            view.plyrName = convertView.findViewById(R.id.row_plyr_name);
            view.teamName = convertView.findViewById(R.id.row_team_name);
            view.status = convertView.findViewById(R.id.statusWL);
            view.picId = convertView.findViewById(R.id.row_pic_if);
            view.date = convertView.findViewById(R.id.date_cur);
            convertView.setTag(view);
        }

        else
            view = (DataHolder) convertView.getTag();

        // Every field is set on each bind because a recycled row still shows the previous row's
        // text and picture.
        FragmentData fragmentData= fmData.get(position);
        view.plyrName.setText(fragmentData.getPlyrName());
        view.teamName.setText(fragmentData.getPlyrTeamName());
        view.date.setText(fragmentData.getDate());
        view.status.setText(fragmentData.getStatus());
        if(fragmentData.getPlyrPicId().equals("N/A")){

            // setBackground exists only from API 16 (Jelly Bean); older devices use
            // setBackgroundDrawable.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                view.picId.setBackground(convertView.getResources().getDrawable(R.drawable.face));
            else
                view.picId.setBackgroundDrawable(convertView.getResources().getDrawable(R.drawable.face));

        }
        else{
            Bitmap imageBt = BitmapFactory.decodeFile(directory+"/"
                    +fragmentData.getPlyrPicId());

            File imgFile = new  File(directory+"/"+fragmentData.getPlyrPicId());
            // prefer the downsampled bitmap, fall back to the full decode
            Bitmap myBitmap = decodeFile(imgFile);
            if(myBitmap != null)
                imageBt = myBitmap;
            BitmapDrawable background = new BitmapDrawable(convertView.getResources(), imageBt);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                view.picId.setBackground(background);
            else
                view.picId.setBackgroundDrawable(background);
        }

        return convertView;
    }

    /**
     * Two passes: the first reads only the bounds, the second decodes with a sample size that
     * doubles until another halving would take either side under 70 px. Example: 1000×800 gives
     * 500×400, 250×200, 125×100, and the next would be 62×50, so scale is 8 and the bitmap is
     * about 125×100. If no size is read, the first test already fails and scale stays 1. An
     * IOException, such as a missing file, is printed and null is returned.
     */
    private Bitmap decodeFile(File f){
        try {
            //decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(f)) {BitmapFactory.decodeStream(in, null, o);}
            //Find the correct scale value. It should be the power of 2.
            final int REQUIRED_SIZE=70;
            int width_tmp=o.outWidth, height_tmp=o.outHeight;
            // Starting at 1 and only doubling keeps the sample size a power of two.
            int scale=1;
            while(true){
                if(width_tmp/scale/2<REQUIRED_SIZE || height_tmp/scale/2<REQUIRED_SIZE)
                    break;
                scale*=2;
            }
            //decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize=scale;
            try (FileInputStream in = new FileInputStream(f)) {return BitmapFactory.decodeStream(in, null, o2);}
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
