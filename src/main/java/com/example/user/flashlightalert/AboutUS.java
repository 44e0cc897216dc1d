/*
 * Shows the about screen and, when its readmore view is tapped, hands a fixed web address to
 * whichever app can open it, through an ACTION_VIEW intent.
 */
package com.example.user.flashlightalert;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class AboutUS extends Activity {
    TextView readmore;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);

        // setContentView has to run first: before it the layout is not inflated, so findViewById
        // would return null and setting the listener would throw.
        readmore = findViewById(R.id.readmore);


        readmore.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View view) {
                                                     Uri uriUrl = Uri.parse("https://flashlight-alert.example/home");
                                                     Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                                                     // If no installed app can handle the view intent,
                                                     // startActivity throws ActivityNotFoundException,
                                                     // and nothing here catches it.
                                                     startActivity(launchBrowser);
                                                 }
                                             });
    }
}
