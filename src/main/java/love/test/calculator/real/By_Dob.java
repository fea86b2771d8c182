/*
 * Collects two birth dates through date picker dialogs and shows each as text. Once both dates are
 * set, it opens the calculating screen with the two names from the incoming intent. Both picker
 * buttons register this activity as the date listener, so the index field records which button
 * opened the dialog, and onDateSet reads it to decide which date to fill. The submit handler only
 * checks that both dates exist; it forwards just the names.
 */
package love.test.calculator.real;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import love.test.calculator.real.databinding.ActivityByDobBinding;

public class By_Dob extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    ActivityByDobBinding binding;
    String name;
    String loverName;

    /**
     * Your date starts null and the lover date starts empty; the submit check treats both states
     * as not yet chosen.
     */
    private String yurdate;
    private String loverdata = "";

    /**
     * 0 routes the next picked date to your date and 1 to the lover date; each button sets it
     * before its dialog is shown.
     */
    int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_by__dob);
        onClickEvent();
        name = getIntent().getStringExtra("name1");
        loverName = getIntent().getStringExtra("name2");
    }

    public void onClickEvent(){
       binding.youDatePicker.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The dialog opens on today's date.
               Calendar now = Calendar.getInstance();
               DatePickerDialog dpd = DatePickerDialog.newInstance(
                       By_Dob.this,
                       now.get(Calendar.YEAR),
                       now.get(Calendar.MONTH),
                       now.get(Calendar.DAY_OF_MONTH)
               );
               index = 0;
               dpd.setThemeDark(true);
               dpd.setAccentColor(getResources().getColor(R.color.colorPrimary));
               dpd.setVersion(DatePickerDialog.Version.VERSION_2);
               dpd.show(getSupportFragmentManager(), "gg");
           }
       });
        binding.loverDatapicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar now = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        By_Dob.this,
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                );
                dpd.setThemeDark(true);
                dpd.setVersion(DatePickerDialog.Version.VERSION_2);
                dpd.setAccentColor(getResources().getColor(R.color.colorPrimary));
                index = 1;
                dpd.show(getSupportFragmentManager(), "gg");
            }
        });
        binding.submit.setOnClickListener(v -> {
            // Both the null test and the empty test are needed, since the two fields start in
            // different states.
            if (yurdate == null || yurdate.isEmpty() || loverdata == null || loverdata.isEmpty()) {
                Toast.makeText(this, "Please  select date of birth first", Toast.LENGTH_LONG).show();

            } else {
                startActivity(new Intent(this, LoveIsCalculating.class)
                        .putExtra("name1", name)
                        .putExtra("name2", loverName));
                // Finishing keeps Back from returning to the date screen.
                finish();
            }
        });

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based
        switch (index) {
            case 0:
                // For example, year 1998, monthOfYear 0 and dayOfMonth 7 give "1998/1/7"; month
                // and day are not zero-padded.
                yurdate = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
                binding.yourDataText.setText(yurdate);
                break;
            case 1:
                loverdata = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
                binding.yourLoveDataText.setText(loverdata);
                break;
        }
    }
}
