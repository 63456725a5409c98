/*
 * Encodes or decodes the input text with java.net URLEncoder and URLDecoder in UTF-8, the form
 * encoding that writes a space as "+", either as one string or line by line when a checkbox is
 * set. onCreate loads the layout and an ad, sets the title from the intent's "title" extra, and
 * wires clear, escape and unescape buttons; escape and unescape share the same empty check and
 * per-line branch. Conversion errors are caught and printed, so a failed conversion never reaches
 * the result field.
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

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

public class URLEncoderActivity extends AppCompatActivity {

    /**
     * Lets the anonymous listeners pass the activity to Toast.
     */
    public Context context = this;
    public Button escapeButton, unescapeButton, clearButton;
    public EditText inputText, resultText;
    public CheckBox separateLineCheckBox;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urlencoder);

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

        // Extras are null when the intent carries none; otherwise the "title" string becomes the
        // activity title.
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            this.setTitle(bundle.getString("title"));
        }

        escapeButton = (Button) this.findViewById(R.id.btn_escape);
        unescapeButton = (Button) this.findViewById(R.id.btn_unescape);
        clearButton = (Button) this.findViewById(R.id.btn_clear);
        inputText = (EditText) this.findViewById(R.id.et_input);
        resultText = (EditText) this.findViewById(R.id.et_result);
        separateLineCheckBox = (CheckBox) this.findViewById(R.id.cb_saparate_line);

        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                inputText.setText("");
                resultText.setText("");
            }
        });

        escapeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String enteredText = inputText.getText().toString();

                // Empty input shows a hint and leaves the result as it was.
                if (enteredText.equals("")) {
                    Toast.makeText(context, "Enter text", Toast.LENGTH_SHORT).show();
                } else {
                    // Unchecked, the newline is encoded too: "a b\nc" gives "a+b%0Ac". Checked,
                    // each line is encoded alone and ends with a newline.
                    if (separateLineCheckBox.isChecked()) {
                        // split drops trailing empty lines, so they produce no output lines.
                        String[] preArray = enteredText.split("\n");
                        List<String> asList = Arrays.asList(preArray);

                        // Cleared first because each line is appended.
                        resultText.setText("");
                        for (int idx = 0; idx < asList.size(); idx++) {
                            // The try sits inside the loop, so a failing line loses both its text
                            // and its newline while the remaining lines are still processed.
                            try {
                                // URLEncoder keeps letters, digits and . - * _ and percent-encodes
                                // everything else as UTF-8 bytes, unlike Uri.encode, which also
                                // keeps ~ ! ' ( ) and writes a space as %20.
                                resultText.append(URLEncoder.encode(asList.get(idx), "UTF-8"));
                                resultText.append("\n");
                            } catch (UnsupportedEncodingException e) {
                                // UTF-8 is a charset every Java platform must support, so this
                                // branch is not expected to run.
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            // On failure setText is never reached and the field keeps its old
                            // text.
                            resultText.setText(URLEncoder.encode(enteredText, "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        unescapeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String enteredText = inputText.getText().toString();

                if (enteredText.equals("")) {
                    Toast.makeText(context, "Enter text", Toast.LENGTH_SHORT).show();
                } else {
                    // Checked, each line is decoded alone with a trailing newline; unchecked, the
                    // whole text is decoded at once, so "a+b%0Ac" becomes "a b" and "c" on two
                    // lines.
                    if (separateLineCheckBox.isChecked()) {
                        String[] preArray = enteredText.split("\n");
                        List<String> asList = Arrays.asList(preArray);

                        resultText.setText("");
                        for (int idx = 0; idx < asList.size(); idx++) {
                            try {
                                // URLDecoder turns "+" into a space and each %XX into a byte, then
                                // reads the bytes as UTF-8; a "%" not followed by two hex digits
                                // throws IllegalArgumentException.
                                resultText.append(URLDecoder.decode(asList.get(idx), "UTF-8"));
                                resultText.append("\n");
                            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                                // Malformed escapes such as a lone "%" are skipped
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            // A malformed escape anywhere in the text makes the whole decode fail,
                            // leaving the previous result in place.
                            resultText.setText(URLDecoder.decode(enteredText, "UTF-8"));
                        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                            e.printStackTrace();
                        }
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
