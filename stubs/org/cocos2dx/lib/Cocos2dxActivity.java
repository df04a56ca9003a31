// Stand-in for the Cocos2d-x engine: a plain Activity.
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Unlike Cocos2d-x, no GL view is made and no native library loads.
 */
public class Cocos2dxActivity extends Activity {
}
