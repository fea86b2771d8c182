/*
 * Only shows a fixed layout; it handles no names, input or navigation.
 */
package love.test.calculator.real;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class By_Fingre_Not_Available extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_by__fingre__not__available);
    }
}
