package com.pririren.shituzaixian.ui.course.meetinglive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.pririren.shituzaixian.R;

/**
 * Meeting room of a session. The live streaming service is an outside service that is not part of
 * this build: this plain stand-in shows the room id only.
 */
public class MeetLiveRoomActivity extends AppCompatActivity {

    /**
     * Only agora_id is passed; a null id still opens the screen and shows "null" after the label.
     */
    public static void start(Context context, String agora_id) {
        Intent intent = new Intent(context, MeetLiveRoomActivity.class);
        // This key must match the getStringExtra call in onCreate.
        intent.putExtra("agora_id", agora_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_live_room);
        ((TextView) findViewById(R.id.tv_title)).setText("直播间");
        ((TextView) findViewById(R.id.tv_room_id)).setText("房间号：" + getIntent().getStringExtra("agora_id"));
        // Back only closes the screen; nothing else is released here.
        findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
