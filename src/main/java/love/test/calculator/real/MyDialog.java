/*
 * Builds a dialog with no title bar from the pie chart layout, using the given context.
 */
package love.test.calculator.real;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class MyDialog {
    Context context;
    String spinner_item;

    public MyDialog(Context context) {
        this.context=context;
    }

    public void showPieChartDialog(){
        Dialog mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_pie_chart);
        // With cancelable off, neither back nor a touch outside closes the dialog.
        mDialog.setCancelable(false);
    }
}
