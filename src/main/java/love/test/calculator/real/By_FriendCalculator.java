/*
 * Shows five question lines built around the second name, then passes both incoming names under
 * "name1" and "name2" to the calculating screen. It reads nothing else from this screen.
 */
package love.test.calculator.real;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class By_FriendCalculator extends AppCompatActivity {

    TextView que1;
    TextView que2;
    TextView que3;
    TextView que4;
    TextView que5;
    Button submit;
    String [] strings ;
    String  name;
    String loverName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_by__friend_calculator);
        que1 = findViewById(R.id.ques_one);
        que2 = findViewById(R.id.ques_two);
        que3 = findViewById(R.id.ques_three);
        que4 = findViewById(R.id.ques_four);
        que5 = findViewById(R.id.ques_five);
        submit = findViewById(R.id.submit);
        name = getIntent().getStringExtra("name1");
        loverName = getIntent().getStringExtra("name2");


        // Reuses the by-name question strings, each formatted with the second name, so its text
        // matches the by-name screen while the layout is its own.
        que1.setText(getResources().getString(R.string.by_name_question_one, loverName));
        que2.setText(getResources().getString(R.string.by_name_question_two, loverName));
        que3.setText(getResources().getString(R.string.by_name_question_three, loverName));
        que4.setText(getResources().getString(R.string.by_name_question_four, loverName));
        que5.setText(getResources().getString(R.string.by_name_question_five, loverName));

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(By_FriendCalculator.this, LoveIsCalculating.class)
                        .putExtra("name1", name)
                        .putExtra("name2", loverName));
                // Finishing removes this screen, so Back from the calculating screen does not
                // return here.
                finish();
            }
        });



    }
}
