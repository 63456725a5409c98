/*
 * Encrypts or decrypts the input text with the se.simbio.encryption library, using a key built
 * from the password and salt fields. Both buttons read all three fields, check them in order (text
 * present, then password and salt each at least four characters), build a fresh Encryption object
 * for that click and write the output to the result field. With the separate-line box checked,
 * each line is handled alone and lines that fail are dropped. Clear empties all four fields, a
 * banner ad loads on creation, and an optional "title" extra sets the title.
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

import se.simbio.encryption.Encryption;

public class EncryptionActivity extends AppCompatActivity {
    /**
     * The activity itself as a Context, used for Toast calls inside the anonymous listeners.
     */
    public Context context = this;

    public AdView adView;
    /**
     * Refilled from the fields on every click, so edits take effect on the next encrypt or
     * decrypt.
     */
    public String passwordText, saltText;
    public Button encryptButton, clearButton, decryptButton;
    public EditText inputEditText, saltEditText, passwordEditText, resultEditText;
    public CheckBox separateLineCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encryption);

        // Advertisements
        adView = (AdView) findViewById(R.id.mainAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            setTitle(extras.getString("title"));
        }

        encryptButton = (Button) findViewById(R.id.btn_encrypt);
        decryptButton = (Button) findViewById(R.id.btn_decrypt);
        clearButton = (Button) findViewById(R.id.btn_clear);
        inputEditText = (EditText) findViewById(R.id.et_input);
        passwordEditText = (EditText) findViewById(R.id.et_password);
        saltEditText = (EditText) findViewById(R.id.et_salt);
        resultEditText = (EditText) findViewById(R.id.et_result);
        separateLineCheckBox = (CheckBox) findViewById(R.id.cb_saparate_line);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputEditText.setText("");
                passwordEditText.setText("");
                saltEditText.setText("");
                resultEditText.setText("");
            }
        });

        encryptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputText = inputEditText.getText().toString();
                passwordText = passwordEditText.getText().toString();
                saltText = saltEditText.getText().toString();

                // Only the first failing check shows a toast, so with empty text and a
                // two-character password the user sees only "Enter text".
                if (inputText.equals("")) {
                    Toast.makeText(context, "Enter text", Toast.LENGTH_SHORT).show();
                } else if (passwordText.length() < 4) {
                    Toast.makeText(context, "Password must be atleast 4 characters long", Toast.LENGTH_SHORT).show();
                } else if (saltText.length() < 4) {
                    Toast.makeText(context, "Salt must be atleast 4 characters long", Toast.LENGTH_SHORT).show();
                } else {
                    // Built anew on each click from the current password and salt, with the same
                    // arguments as the decrypt handler, so output from one button can be read back
                    // by the other. If getDefault yields null, the click writes nothing and the
                    // result field keeps its old text.
                    Encryption encryption = Encryption.getDefault(passwordText, saltText, new byte[16]);

                    if (encryption != null) {
                        if (separateLineCheckBox.isChecked()) {
                            // The result is cleared first, then each line's ciphertext is appended
                            // with a newline. A line whose encrypt throws adds no output at all,
                            // so output lines can be fewer than input lines.
                            String[] separateLines = inputText.split("\n");

                            resultEditText.setText("");
                            for (String line : separateLines) {
                                String encryptedLine;
                                try {
                                    encryptedLine = encryption.encrypt(line);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    encryptedLine = null;
                                }
                                if (encryptedLine != null) {
                                    resultEditText.append(encryptedLine);
                                    resultEditText.append("\n");
                                }
                            }
                        } else {
                            // A failed encrypt leaves result null, and setText(null) shows empty
                            // text, so the old result is replaced by nothing.
                            String result = null;
                            try {
                                result = encryption.encrypt(inputText);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            resultEditText.setText(result);
                        }
                    }
                }
            }
        });

        decryptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputText = inputEditText.getText().toString();
                passwordText = passwordEditText.getText().toString();
                saltText = saltEditText.getText().toString();

                if (inputText.equals("")) {
                    Toast.makeText(context, "Enter text", Toast.LENGTH_SHORT).show();
                } else if (passwordText.length() < 4) {
                    Toast.makeText(context, "Password must be atleast 4 characters long", Toast.LENGTH_SHORT).show();
                } else if (saltText.length() < 4) {
                    Toast.makeText(context, "Salt must be atleast 4 characters long", Toast.LENGTH_SHORT).show();
                } else {
                    Encryption encryption = Encryption.getDefault(passwordText, saltText, new byte[16]);

                    if (encryption != null) {
                        // Each line is decrypted on its own, which matches output made with the
                        // box checked. A line whose decrypt throws is skipped without a newline.
                        if (separateLineCheckBox.isChecked()) {
                            String[] separateLines = inputText.split("\n");

                            resultEditText.setText("");
                            for (String line : separateLines) {
                                String decryptedLine;
                                try {
                                    decryptedLine = encryption.decrypt(line);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    decryptedLine = null;
                                }
                                if (decryptedLine != null) {
                                    resultEditText.append(decryptedLine);
                                    resultEditText.append("\n");
                                }
                            }
                        } else {
                            // Without the box, the whole input goes to decrypt as one string, and
                            // a failure leaves the field empty just as in encrypt.
                            String result = null;
                            try {
                                result = encryption.decrypt(inputText);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            resultEditText.setText(result);
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The Up button is handled as Back and consumed.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
