/*
 * Shows the MD5 hash of the entered text as lowercase hex, either of the whole text or, with the
 * checkbox ticked, of each line on its own output line. Go reads the input, rejects empty text
 * with a toast, and passes each piece to the static computeMd5; Clear empties both fields.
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

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Activity extends AppCompatActivity
{
    public Button goButton;
    public Button clearButton;
    public EditText inputText;
    public EditText resultText;
    /**
     * When ticked, Go hashes each line separately instead of the whole text.
     */
    public CheckBox separateLineCheckBox;
    public AdView adView;

    //===============================
    public Context context =this;

    //===============================================
    public static String computeMd5(String input)
    {
        // Returned unchanged if the MD5 digest is unavailable, so the caller then shows an empty
        // string rather than a hash.
        String stringResult = "";
        try
        {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("md5");

            // getBytes() with no argument uses the platform default charset, UTF-8 on Android, so
            // non-ASCII text is hashed as its UTF-8 bytes.
            digest.update(input.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            // MD5 gives 16 bytes; "%02X" writes each as two hex digits, taking negative bytes as
            // their unsigned value, so the result is 32 characters.
            for (byte aMessageDigest : messageDigest)
            {
                hexString.append(String.format("%02X", aMessageDigest));
            }

            // Lowercased after building with %X, so the output holds only digits and a to f.
            stringResult = hexString.toString().toLowerCase();
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }

        return stringResult;
    }


    // ==============================================
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_md5);

        //Banner Ad Config **
        adView = (AdView) findViewById(R.id.mainAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The banner is made visible only once an ad has loaded.
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                adView.setVisibility(View.VISIBLE);
            }
        });
        //Banner Ad Config

        Bundle extras = getIntent().getExtras();
        // The title comes from the "title" extra that MainActivity's list sets.
        if (extras != null)
            setTitle(extras.getString("title"));

        //-------------------------------------------------------
        goButton = (Button) findViewById(R.id.btn_go);
        clearButton = (Button) findViewById(R.id.btn_clear);
        inputText = (EditText) findViewById(R.id.et_input);
        resultText = (EditText) findViewById(R.id.et_result);
        separateLineCheckBox = (CheckBox) findViewById(R.id.cb_saparate_line);
        //-------------------------------------------------------


        //---------------------------------------------------------
        clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                inputText.setText("");
                resultText.setText("");
            }
        });
        //---------------------------------------------------------


        //---------------------------------------------------------
        goButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String input = inputText.getText().toString();

                if (input.equals(""))
                    Toast.makeText(context, "Enter text", Toast.LENGTH_SHORT).show();
                else
                {
                    if (separateLineCheckBox.isChecked())
                    {
                        // split drops trailing empty strings: "a\n\nb\n" gives ["a", "", "b"],
                        // three hashes with the middle one of the empty string. A "\r" before a
                        // "\n" stays in the hashed line.
                        String[] lines = input.split("\n");

                        resultText.setText("");
                        for (String line : lines)
                        {
                            // append, not setText: the field is emptied before the loop, so a
                            // press shows only its own hashes.
                            resultText.append(computeMd5(line));
                            // Every hash, the last one included, is followed by a newline.
                            resultText.append("\n");
                        }
                    }
                    else
                    {
                        // Unticked, newlines are part of the hashed text, so "a\nb" gives a single
                        // hash of all three characters.
                        resultText.setText(computeMd5(input));
                    }
                }
            }
        });
        //---------------------------------------------------------


    }

    // ================================================================
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if(id == android.R.id.home)
        {
            // The home (up) button acts as Back.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
