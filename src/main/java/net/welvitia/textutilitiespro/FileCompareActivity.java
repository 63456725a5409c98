/*
 * Collects two texts and opens CompareViewerActivity to show how they differ. Go requires both
 * inputs to be non-empty, checking the first before the second. It then passes them in the
 * "input1" and "input2" extras with the title "File Compare"; these keys must match what the
 * viewer reads. Clear empties both inputs, a banner ad loads on creation, and an optional "title"
 * extra sets this screen's title.
 */
package net.welvitia.textutilitiespro;

import android.content.Context;
import android.content.Intent;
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

public class FileCompareActivity extends AppCompatActivity {
    /**
     * The activity itself as a Context, used for Toast calls inside the anonymous listeners.
     */
    public Context context = this;

    public AdView adView;
    public Button goButton, clearButton;
    public EditText input1EditText, input2EditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_compare);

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

        clearButton = (Button) findViewById(R.id.btn_clear);
        goButton = (Button) findViewById(R.id.btn_go);
        input1EditText = (EditText) findViewById(R.id.et_input1);
        input2EditText = (EditText) findViewById(R.id.et_input2);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                input1EditText.setText("");
                input2EditText.setText("");
            }
        });

        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputOne = input1EditText.getText().toString();
                String inputTwo = input2EditText.getText().toString();

                // Each check shows its own toast and stops, so with both fields empty only "Enter
                // first text" appears.
                if (inputOne.equals("")) {
                    Toast.makeText(context, "Enter first text", Toast.LENGTH_SHORT).show();
                } else if (inputTwo.equals("")) {
                    Toast.makeText(context, "Enter second text", Toast.LENGTH_SHORT).show();
                } else {
                    // The viewer calls length() on both extras, so both are always put before
                    // startActivity. The texts are passed as typed, without trimming.
                    Intent intent = new Intent(FileCompareActivity.this, CompareViewerActivity.class);
                    intent.putExtra("title", "File Compare");
                    intent.putExtra("input1", inputOne);
                    intent.putExtra("input2", inputTwo);

                    startActivity(intent);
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
