// Stand-in for the activity that Unity's Android export generates; here it is a plain Activity.
package com.baozou.snake;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
