/* Stand-in for the design library's floating action button (shrunk names): p() shows, i() hides. */
package b.i.b.e;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class FloatingActionButton extends Button {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void p() {
        setVisibility(View.VISIBLE);
    }

    public void i() {
        setVisibility(View.GONE);
    }
}
