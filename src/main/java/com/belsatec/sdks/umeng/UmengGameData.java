/*
 * Initializes the shared UmengSdk singleton with the activity on construction and passes every
 * submitted GameData to it unchanged.
 */
package com.belsatec.sdks.umeng;

import android.app.Activity;

import com.belsatec.sdks.i.IGameData;
import com.belsatec.sdks.impl.GameData;

public class UmengGameData implements IGameData {
    private Activity context;

    public UmengGameData(Activity context){
        this.context = context;
        this.initSDK();
    }

    private void initSDK() {
        UmengSdk.getInstance().initSdk(context);
    }

    @Override
    public void submitGameData(GameData gameData) {
        UmengSdk.getInstance().submitGameData(gameData);
    }
}
