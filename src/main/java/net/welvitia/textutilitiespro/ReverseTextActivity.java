/*
 * Reverses the characters of each input line and, when a checkbox is set, also reverses the order
 * of the lines, writing the output to a result field. onCreate loads the layout and an ad, sets
 * the title from the intent's "title" extra, and attaches handlers: clear empties both fields, go
 * reverses the current input. Output lines are appended one at a time, so the result field is
 * emptied before the loop.
 */
package net.welvitia.textutilitiespro;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReverseTextActivity extends AppCompatActivity {

    /**
     * Lets the anonymous listeners reach the activity for Toast, where this means the listener.
     */
    public Context context = this;
    public EditText inputText, resultText;
    public Button goButton, clearButton;
    public CheckBox reverseLineCheckBox;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reverse_text);

        // Look up the AdView as a resource and load a request.
        adView = (AdView) this.findViewById(R.id.mainAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The AdView is set to VISIBLE only from the listener's onAdLoaded() callback.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            this.setTitle(bundle.getString("title"));
        }

        goButton = (Button) this.findViewById(R.id.btn_go);
        clearButton = (Button) this.findViewById(R.id.btn_clear);
        inputText = (EditText) this.findViewById(R.id.et_input);
        resultText = (EditText) this.findViewById(R.id.et_result);
        reverseLineCheckBox = (CheckBox) this.findViewById(R.id.cb_reverse_line);

        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                inputText.setText("");
                resultText.setText("");
            }
        });

        goButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String enteredText = inputText.getText().toString();

                if (enteredText.equals("")) {
                    Toast.makeText(context, "Enter text", Toast.LENGTH_SHORT).show();
                } else {
                    // split drops trailing empty lines; blank lines in between stay and come out
                    // as blank lines.
                    String[] preArray = enteredText.split("\n");
                    List<String> asList = Arrays.asList(preArray);
                    StringBuilder singleLine;

                    // Line order is reversed by copying from the last index to the first into a
                    // new list that then replaces asList; the per-character pass below runs either
                    // way. Example: "ab\ncd" gives "ba\ndc\n" unchecked and "dc\nba\n" checked.
                    if(reverseLineCheckBox.isChecked()){
                        ArrayList<String> tempArray = new ArrayList<String>();

                        for (int i = asList.size() - 1; i >= 0; i--) {
                            tempArray.add(asList.get(i));
                        }
                        asList = tempArray;
                    }

                    // append adds to existing text, so the old output must be cleared first.
                    resultText.setText("");
                    for (int idx = 0; idx < asList.size(); idx++) {
                        String line = asList.get(idx);
                        singleLine = new StringBuilder();

                        // Walks the line's UTF-16 char units from the end, not its code points.
                        for (int i = line.length() - 1; i >= 0; i--) {
                            singleLine.append(line.charAt(i));
                        }
                        resultText.append(singleLine.toString());
                        // Every line, the last included, ends with a newline.
                        resultText.append("\n");
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (up) behaves as back; anything else falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
