// Stand-in for the B4A runtime: the ProgressBar view (a horizontal android.widget.ProgressBar
// from 0 to 100), written from how the app's generated code uses it.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    public void Initialize(BA ba, String eventName) {
        ProgressBar pb = new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal);
        pb.setMax(100);
        innerInitialize(ba, eventName, pb);
    }

    public void setProgress(int progress) {
        getObject().setProgress(progress);
    }
}
