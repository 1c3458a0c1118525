// Stand-in for the Cocos2d-x engine's Java side (not served): an Activity that makes and shows its layout.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
    protected ResizeLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No GL view or native library here, unlike Cocos2d-x.
        mFrameLayout = new ResizeLayout(this);
        setContentView(mFrameLayout);
    }
}
