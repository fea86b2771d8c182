/*
 * Lets the user pick a star sign for each person from two spinners, then forwards the two names
 * from the previous screen to the calculating screen. The spinner listeners store the chosen text
 * and position in fields that the button handler reads later, so the check uses whatever was last
 * selected.
 */
package love.test.calculator.real;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import love.test.calculator.real.databinding.ActivityByStarBinding;

public class By_Star extends AppCompatActivity {

    String name, loverName;
    ActivityByStarBinding binding;
    /**
     * Only loverstarindex gets an explicit 0. youstartindex is also 0 by the int field default, so
     * both start below the threshold the button checks.
     */
    int youstartindex, loverstarindex = 0;
    String yourstart, loverstar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_by__star);
        onClickEvent();
        // The names are read after the listeners are attached. The button handler only uses them
        // on click, so this order works.
        name = getIntent().getStringExtra("name1");
        loverName = getIntent().getStringExtra("name2");
    }

    public void onClickEvent() {
        binding.youStarSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                yourstart = parent.getItemAtPosition(position).toString();
                youstartindex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.yourLoverStarSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loverstar = parent.getItemAtPosition(position).toString();
                loverstarindex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions 0 and 1 of each spinner are refused. For example, your position 3 with
                // lover position 1 shows the toast, while 3 and 2 moves on. Only the names are
                // forwarded; the chosen signs are not put into the intent.
                if (youstartindex > 1 && loverstarindex > 1) {
                    startActivity(new Intent(By_Star.this, LoveIsCalculating.class)
                            .putExtra("name1", name).putExtra("name2", loverName));
                    finish();
                } else {
                    Toast.makeText(By_Star.this, "first select star", Toast.LENGTH_SHORT).show();
                }


            }
        });

    }
}
