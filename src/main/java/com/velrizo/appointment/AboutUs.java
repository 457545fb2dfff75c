/*
 * Sets up a simple screen with a fixed title, a notice link that opens WebNotice through
 * AboutUsNoticeListener, and a back button that finishes the screen through CloseAboutListener.
 */
package com.velrizo.appointment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class AboutUs extends BaseActivity {
	
	  private TextView titleText;
      private ImageView backButton;
      private  TextView noticeView;

      @Override
      protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.about_us);
          titleText = (TextView) this.findViewById(R.id.titletext);
          backButton = (ImageView) this.findViewById(R.id.titleback);
          titleText.setText("关于我们");

          // The listener keeps this activity so it can start the notice screen from it.
          noticeView=(TextView) findViewById(R.id.webnotice);
          noticeView.setOnClickListener(new AboutUsNoticeListener(AboutUs.this));
    
        // 回退按钮
        backButton.setOnClickListener(new CloseAboutListener(AboutUs.this));
   
    }
}
