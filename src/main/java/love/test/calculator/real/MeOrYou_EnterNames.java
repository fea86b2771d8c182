/*
 * Collects three names with a gender choice for each, forwards the trimmed names as "name1",
 * "name2" and "name3" to By_MeOrYou, and finishes itself on success. Checks run in order: all
 * three names, then the first, second and third person's gender group. The first failing check
 * shows its toast and stops the rest.
 */
package love.test.calculator.real;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MeOrYou_EnterNames extends AppCompatActivity {
    EditText edittext,edittext1,editText2;
    /**
     * The per-person groups are ids m1/f1/k1, m2/s2/k2 and m3/t2/k3. f2 and f3 are bound to s2 and
     * t2, so those field names and ids differ.
     */
    RadioButton m1,m2,f1,f2,k1,k2,m3,f3,k3;
    ImageButton button ;
    TextView headingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_or_you__enter_names);
        headingText = findViewById(R.id.heading);
        edittext = findViewById(R.id.editText1);
        edittext1 = findViewById(R.id.editText2);
        editText2 = findViewById(R.id.editText3);
        m1 = findViewById(R.id.m1);
        m2 = findViewById(R.id.m2);
        m3 = findViewById(R.id.m3);
        f1 = findViewById(R.id.f1);
        f2 = findViewById(R.id.s2);
        f3 = findViewById(R.id.t2);
        k1 = findViewById(R.id.k1);
        k2 = findViewById(R.id.k2);
        k3 = findViewById(R.id.k3);
        button = findViewById(R.id.button1);
        // The heading is always the me-or-you string; no intent extra is read to choose it.
        headingText.setText(getResources().getString(R.string.meOrYou));

        button.setOnClickListener(view -> {
                    // All three fields must be non-empty after trimming, so a name of only spaces
                    // is refused like an empty one.
                    if (edittext.getText().toString().trim().equals("") || edittext1.getText().toString().trim().equals("") || editText2.getText().toString().trim().equals("")) {
                        Toast.makeText(MeOrYou_EnterNames.this, "Please fill both fields...", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any one button per group passes, and the chosen gender is not forwarded.
                        if ((m1.isChecked() || f1.isChecked() || k1.isChecked())) {
                            if ((m2.isChecked() || f2.isChecked() || k2.isChecked())) {
                                if (m3.isChecked() || f3.isChecked() || k3.isChecked()) {
                                    String name = edittext.getText().toString().trim();
                                    String loverName = edittext1.getText().toString().trim();
                                    String thirdLoverName = editText2.getText().toString().trim();
                                    // No event is sent and Cookies.selectedinex is not read here,
                                    // so the destination is always By_MeOrYou.
                                    startActivity(new Intent(MeOrYou_EnterNames.this, By_MeOrYou.class)
                                            .putExtra("name1", name)
                                            .putExtra("name2", loverName)
                                            .putExtra("name3", thirdLoverName));
                                    finish();
                                } else {
                                    Toast.makeText(MeOrYou_EnterNames.this, "Please select all gender option", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(MeOrYou_EnterNames.this, "Please select all gender option", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(MeOrYou_EnterNames.this, "Please select all gender option", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );


    }


}
