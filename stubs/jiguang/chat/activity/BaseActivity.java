// Stand-in for the JChat module's BaseActivity: the AppCompat activity its screens build on.
package jiguang.chat.activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
