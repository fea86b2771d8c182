/*
 * Collects two names and a gender choice for each person, and sets a heading based on which menu
 * entry opened the screen. On a valid submit it routes both names to the screen of the currently
 * selected calculator. The heading comes from the "id" intent extra, but the destination comes
 * separately from the shared Cookies.selectedinex value, so callers must keep the two consistent.
 * Validation runs in a fixed order: both names, then the first person's gender group, then the
 * second's. Every forwarding path finishes this activity.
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

import love.test.calculator.real.utils.Cookies;

public class CollectNameAndGenderActivity extends AppCompatActivity {
    /**
     * edittext holds the first person's name and edittext1 the partner's; they are sent on as
     * "name1" and "name2".
     */
    EditText edittext,edittext1;
    /**
     * Each person has three radio buttons. male1, female1 and keep1 belong to the first person;
     * male2, female2 and kkeep2 belong to the second.
     */
    RadioButton m1,m2,f1,f2,k1,k2;
    ImageButton button ;
    TextView headingText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_name_and_gender);
        headingText = findViewById(R.id.heading);
        edittext = findViewById(R.id.editText1);
        edittext1 = findViewById(R.id.editText2);
        button = findViewById(R.id.button1);
        m1 = findViewById(R.id.male1);
        m2 = findViewById(R.id.male2);
        f1 = findViewById(R.id.female1);
        f2 = findViewById(R.id.female2);
        k1 = findViewById(R.id.keep1);
        k2 = findViewById(R.id.kkeep2);
        // If the extra is missing, R.id.by_name is the default, so the name heading shows. An id
        // that matches no case leaves the heading as the layout set it.
        int id = getIntent().getIntExtra("id", R.id.by_name);
        switch (id) {
            case R.id.by_name: {
                headingText.setText(getResources().getString(R.string.byNaemHeading));
                break;
            }
            // The picture and profile-photo entries share one heading.
            case R.id.bypic:
            case R.id.by_facebook_dp: {
                headingText.setText(getResources().getString(R.string.byPicHeading));
                break;
            }
            case R.id.loveOrMe: {
                headingText.setText(getResources().getString(R.string.LoveorMe));
                break;
            }
            case R.id.by_finger: {
                headingText.setText(getResources().getString(R.string.byFingureScan));
                break;
            }
            case R.id.by_star: {
                headingText.setText(getResources().getString(R.string.byStar));
                break;
            }
            case R.id.friendshipcalculator: {
                headingText.setText(getResources().getString(R.string.friendshipCalcuator));
                break;
            }
            case R.id.meOrYou: {
                headingText.setText(getResources().getString(R.string.meOrYou));
                break;
            }
            case R.id.by_dob: {
                headingText.setText(getResources().getString(R.string.byDob));
                break;
            }
        }

        // The handler rereads the fields at click time, so edits made after the screen opened are
        // used.
        button.setOnClickListener(view -> {
                    // Emptiness is tested after trimming, so a name of only spaces is refused like
                    // an empty one.
                    if (edittext.getText().toString().trim().equals("") || edittext1.getText().toString().trim().equals("")) {
                        Toast.makeText(CollectNameAndGenderActivity.this, "Please fill both fields...", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any one of a person's three buttons satisfies the check. Which gender
                        // was picked is never read or forwarded.
                        if (m1.isChecked() || f1.isChecked() || k1.isChecked()) {
                            if (m2.isChecked() || f2.isChecked() || k2.isChecked()) {
                                // Trimmed values are forwarded, so " Ann " arrives as "Ann" on the
                                // next screen.
                                String name = edittext.getText().toString().trim();
                                String loverName = edittext1.getText().toString().trim();
                                // Each case sends one event label, then opens its screen with the
                                // same two extras. Cases 2 and 3 both open By_Facebook and differ
                                // only in the label. Index 7 goes straight to LoveIsCalculating,
                                // which reads the same index again to choose its result screen.
                                switch (Cookies.selectedinex) {
                                    case 0: {
                                        PhUtils.sendEvent("by_name");
                                        startActivity(new Intent(CollectNameAndGenderActivity.this, ByNameActivity.class)
                                                .putExtra("name1", name)
                                                .putExtra("name2", loverName));
                                        finish();
                                        break;
                                    }
                                    case 1: {
                                        PhUtils.sendEvent("by_finger");
                                        startActivity(new Intent(CollectNameAndGenderActivity.this, By_Fingure.class)
                                                .putExtra("name1", name)
                                                .putExtra("name2", loverName));
                                        finish();
                                        break;
                                    }
                                    case 2: {
                                        PhUtils.sendEvent("by_facebook");
                                        startActivity(new Intent(CollectNameAndGenderActivity.this, By_Facebook.class)
                                                .putExtra("name1", name)
                                                .putExtra("name2", loverName));
                                        finish();
                                        break;
                                    }
                                    case 3: {
                                        PhUtils.sendEvent("by_photo");
                                        startActivity(new Intent(CollectNameAndGenderActivity.this, By_Facebook.class)
                                                .putExtra("name1", name)
                                                .putExtra("name2", loverName));
                                        finish();
                                        break;
                                    }
                                    case 4: {
                                        PhUtils.sendEvent("by_star");
                                        startActivity(new Intent(CollectNameAndGenderActivity.this, By_Star.class)
                                                .putExtra("name1", name)
                                                .putExtra("name2", loverName));
                                        finish();
                                        break;
                                    }
                                    case 5: {
                                        PhUtils.sendEvent("friendship");
                                        startActivity(new Intent(CollectNameAndGenderActivity.this, By_FriendCalculator.class)
                                                .putExtra("name1", name)
                                                .putExtra("name2", loverName));
                                        finish();
                                        break;
                                    }
                                    case 6: {
                                        PhUtils.sendEvent("by_date");
                                        startActivity(new Intent(CollectNameAndGenderActivity.this, By_Dob.class)
                                                .putExtra("name1", name)
                                                .putExtra("name2", loverName));
                                        finish();
                                        break;
                                    }
                                    case 7: {
                                        PhUtils.sendEvent("friend_love");
                                        startActivity(new Intent(CollectNameAndGenderActivity.this, LoveIsCalculating.class)
                                                .putExtra("name1", name)
                                                .putExtra("name2", loverName));
                                        finish();
                                        break;
                                    }
                                    case 8: {
                                        PhUtils.sendEvent("me_you");
                                        startActivity(new Intent(CollectNameAndGenderActivity.this, MeOrYou_EnterNames.class)
                                                .putExtra("name1", name)
                                                .putExtra("name2", loverName));
                                        finish();
                                        break;
                                    }
                                    // An index outside 0 to 8 does nothing at all: no event, no
                                    // navigation, no message, and the activity stays open.
                                    default: {
                                        break;
                                    }
                                }
                            } else {
                                // The second person has no gender selected. The message is the
                                // same for either person, so it does not say whose choice is
                                // missing.
                                Toast.makeText(CollectNameAndGenderActivity.this, "Please select all gender option", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Reached when the first person has no gender selected; the second
                            // person's group is not checked in that case.
                            Toast.makeText(CollectNameAndGenderActivity.this, "Please select all gender option", Toast.LENGTH_SHORT).show();
                        }


                    }

                }
        );


    }


}
