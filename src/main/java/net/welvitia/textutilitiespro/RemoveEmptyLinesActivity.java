/*
 * Removes empty lines from the text in an input field and writes the remaining lines to a result
 * field, optionally treating lines of only whitespace as empty too. onCreate inflates the layout,
 * starts an ad load, takes the screen title from the launching intent's "title" extra, then wires
 * two buttons: one clears both fields, the other filters the current input. The checkbox is read
 * on each click rather than stored, so toggling it takes effect on the next run.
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

public class RemoveEmptyLinesActivity extends AppCompatActivity {

    /**
     * Held so the anonymous click listeners can pass the activity to Toast, since this inside them
     * refers to the listener.
     */
    public Context context = this;
    public Button goButton, clearButton;
    public EditText inputText, resultText;
    public CheckBox blankCharsCheckBox;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_empty_lines);

        // Look up the AdView as a resource and load a request.
        adView = (AdView) this.findViewById(R.id.mainAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The AdView is set to VISIBLE only from the listener's onAdLoaded() callback, so it keeps its
        // layout visibility until that runs.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        // Extras are null when the intent carries none, hence the check; otherwise the "title"
        // string replaces the activity title.
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            this.setTitle(bundle.getString("title"));
        }

        goButton = (Button) this.findViewById(R.id.btn_go);
        clearButton = (Button) this.findViewById(R.id.btn_clear);
        inputText = (EditText) this.findViewById(R.id.et_input);
        blankCharsCheckBox = (CheckBox) this.findViewById(R.id.cb_blank_chars);
        resultText = (EditText) this.findViewById(R.id.et_result);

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

                // Empty input only shows a hint and leaves the result field untouched.
                if (enteredText.equals("")) {
                    Toast.makeText(context, "Enter text", Toast.LENGTH_SHORT).show();
                } else {
                    // split drops trailing empty strings, so blank lines at the end of the input
                    // never reach the loop.
                    String[] tempArray = enteredText.split("\n");
                    StringBuilder resultTextBuilder = new StringBuilder();

                    for (String s : tempArray) {
                        // Zero-length lines are always dropped; with the box checked,
                        // whitespace-only lines go too. Example: "a\n\n  \nb" gives "a\n  \nb\n"
                        // unchecked and "a\nb\n" checked.
                        if (s.length() > 0) {
                            if (blankCharsCheckBox.isChecked()) {
                                if (s.trim().length() > 0) {
                                    // Every kept line gets its own newline, so the output ends
                                    // with one.
                                    resultTextBuilder.append(s).append("\n");
                                }
                            } else {
                                resultTextBuilder.append(s).append("\n");
                            }
                        }
                        // Rewritten on every pass, so after the last line the field holds the
                        // whole builder.
                        resultText.setText(resultTextBuilder.toString());
                    }
                }

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home (up) item acts like the back button; other items go to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
