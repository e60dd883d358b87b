// Stand-in for the game SDK's application base class (the SDK is served by no registry).
package com.brsdk.android;

import android.app.Application;

public class BRApplication extends Application {
}
