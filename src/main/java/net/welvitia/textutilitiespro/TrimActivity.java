/*
 * Trims each input line and collapses runs of spaces inside it to single spaces, writing the
 * joined result to a result field. onCreate loads the layout and an ad, takes the title from the
 * intent's "title" extra, and wires a clear button and a go button that processes the current
 * input. Lines are appended without a newline between them, so the output is a single line.
 */
package net.welvitia.textutilitiespro;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

import java.util.StringTokenizer;

public class TrimActivity extends AppCompatActivity {

    /**
     * Used for Toast inside the listeners, where this is the listener.
     */
    public Context context = this;
    public Button goButton, clearButton;
    public EditText inputText, resultText;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trim);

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
                    // split discards trailing empty strings, so blank lines at the end are gone
                    // before the loop starts.
                    String[] tempArray = enteredText.split("\n");
                    StringBuilder singleLine;

                    // Cleared first because the loop appends to whatever text is already there.
                    resultText.setText("");
                    for (String s : tempArray) {
                        singleLine = new StringBuilder();
                        // trim strips all leading and trailing chars up to U+0020, tabs included,
                        // but the tokenizer below splits on the space character only, so inner
                        // tabs stay inside their tokens.
                        s = s.trim();
                        StringTokenizer stringTokenizer = new StringTokenizer(s, " ");

                        while (stringTokenizer.hasMoreElements()) {
                            // Each token, the last too, is followed by one space, which also
                            // separates it from the next line's first token. Example: "  a   b  \n
                            // c" gives "a b c ". A line that is empty after trimming adds nothing.
                            singleLine.append(stringTokenizer.nextElement()).append(" ");
                        }
                        resultText.append(singleLine.toString());
                    }
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (up) acts as back; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
