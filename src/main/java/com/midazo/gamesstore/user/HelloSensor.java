/*
 * Activity that sets the hellosener layout as its content and looks up its textView1 view.
 */
package com.midazo.gamesstore.user;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.midazo.gamesstore.R;

public class HelloSensor extends Activity  {

	private float x;
	private float y;
	private float z;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //設定hellosener.xml
        setContentView(R.layout.hellosener);
        
        //取得螢幕上的文字視窗
        TextView textView1=(TextView)findViewById(R.id.textView1);
        
    }

}
