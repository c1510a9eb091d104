/*
 * Plays a fixed HLS stream full screen in landscape when the activity is created and restarts it
 * on every resume. A separate check compares today's date, taken at day precision, against a fixed
 * start date and closes the activity once today is later.
 */
package com.alvomex.otv;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.VideoView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MainActivity extends AppCompatActivity {
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        // Landscape either way round, chosen by the device sensor.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        videoView = findViewById(R.id.videoView);
        String url = "http://cdn.smartstream.video/smartstream-us/newsstate/newsstate.smil/playlist.m3u8";
        videoView.setVideoURI(Uri.parse(url));
        videoView.requestFocus();
        videoView.start();
    }

    @Override
    public void onResume() {
        // The view keeps the URI set in onCreate, so this only restarts playback.
        videoView.start();
        super.onResume();
    }

    // Closes the activity once the current date is past the fixed start date.
    public void check_licence(){
        DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

        Date strDate = null;
        Date endDate = null;
        String start="01/12/2019";
        Calendar calendar = Calendar.getInstance();

        calendar.add(Calendar.DAY_OF_MONTH,0);
        // Formatting and then parsing this string drops the time of day, so the comparison below
        // is by whole days.
        String dateend =sdf.format(calendar.getTime());

        try {
            strDate = sdf.parse(start);
            endDate = sdf.parse(dateend);
        } catch (ParseException e) {

            e.printStackTrace();
        }
        // Negative only when today is later than the start date; on the start date itself the
        // result is zero and the activity stays open.
        if (strDate.compareTo(endDate) < 0) {
            this.finish();
        }
    }
}
