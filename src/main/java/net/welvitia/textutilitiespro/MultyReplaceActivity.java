/*
 * Applies a user-written list of find and replace pairs to a text. The dictionary field holds one
 * pair per line, split on a delimiter the user types. Go parses the lines into the two parallel
 * lists, runs each pair over the text in order, matching case exactly when the checkbox is ticked,
 * and shows the final text in the result field. Clear empties every text field.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MultyReplaceActivity extends AppCompatActivity
{
    public Button goButton;
    public Button clearButton;
    public EditText inputText;
    public EditText dictionaryText;
    public EditText delimiterText;
    public EditText resultText;
    public CheckBox caseCheckBox;

    /**
     * Parallel lists filled anew on each Go press: index i holds a quoted find pattern and its
     * quoted replacement.
     */
    public ArrayList<String> findWords ;
    public ArrayList<String> replaceWords;


    //===============================================================
    public Context context = this;

    public AdView adView;

    //===============================================================
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multy_replace);

        //------------------------------------------------------
        Bundle extras = getIntent().getExtras();
        // The title comes from the list item name sent by MainActivity.
        if (extras != null)
            setTitle(extras.getString("title"));


        //------------------------------
        goButton = (Button) findViewById(R.id.btn_go);
        clearButton = (Button) findViewById(R.id.btn_clear);
        inputText = (EditText) findViewById(R.id.et_input);
        dictionaryText = (EditText) findViewById(R.id.et_dictionary);
        delimiterText = (EditText) findViewById(R.id.et_delimiter);
        caseCheckBox = (CheckBox) findViewById(R.id.cb_case);
        resultText = (EditText) findViewById(R.id.et_result);
        //------------------------------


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


        //------------------------------
        clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                inputText.setText("");
                dictionaryText.setText("");
                resultText.setText("");
                delimiterText.setText("");
            }
        });


        //------------------------------


        //------------------------------
        goButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String input = inputText.getText().toString();
                String dictionary = dictionaryText.getText().toString();
                String delimiter = delimiterText.getText().toString();


                // Fields are checked in this order; the first empty one shows a toast and nothing
                // else runs.
                if (input.equals(""))
                    Toast.makeText(context, "Enter text", Toast.LENGTH_SHORT).show();
                else if (dictionary.equals(""))
                    Toast.makeText(context, "Enter dictionary words", Toast.LENGTH_SHORT).show();
                else if (delimiter.equals(""))
                    Toast.makeText(context, "Enter delimiter character", Toast.LENGTH_SHORT).show();
                else
                {
                    // New lists on each press, so pairs from an earlier press never carry over.
                    findWords = new ArrayList<>();
                    replaceWords = new ArrayList<>();

                    // split drops trailing empty lines; a blank line in the middle has no
                    // delimiter, so it yields no pair.
                    String[] lines = dictionary.split("\n");
                    // Quoted so the delimiter is taken literally: "|" or "." splits on that
                    // character, not as regex syntax.
                    delimiter = Pattern.quote(delimiter);

                    for (String line : lines)
                    {
                        // The delimiter is taken literally. "cat=dog" with "=" gives
                        // find "cat" and replace "dog". "a=b=c" uses only "a" and "b". "cat="
                        // becomes ["cat"] because trailing empties are dropped, so that line is
                        // skipped, as is any line without the delimiter.
                        String[] pair = line.split(delimiter);

                        if (pair.length > 1)
                        {
                            // An empty find word, as in "=x" with "=", still forms a pair; its
                            // pattern matches at every position, so "ab" becomes "xaxbx".
                            pair[0] = Pattern.quote(pair[0]);
                            // Escapes '$' and '\' so the replacement is inserted as typed: "$1"
                            // stays "$1".
                            pair[1] = Matcher.quoteReplacement(pair[1]);
                            findWords.add(pair[0]);
                            replaceWords.add(pair[1]);
                        }
                    }

                    if (caseCheckBox.isChecked())
                    {
                        // Pairs run in dictionary order, each on the previous output, so a later
                        // pair can rewrite text an earlier one inserted. Find and replace words
                        // are taken literally.
                        for (int i = 0; i < findWords.size(); i++)
                        {
                            input = input.replaceAll(findWords.get(i), replaceWords.get(i));
                        }
                    }
                    else
                    {
                        for (int i = 0; i < findWords.size(); i++)
                        {
                            // Unticked, "(?i)" before the quoted word makes the match
                            // case-insensitive: find "cat" also replaces "Cat" and "CAT".
                            input = input.replaceAll("(?i)" + findWords.get(i), replaceWords.get(i));
                        }
                    }

                    // Only the result field changes; the input field keeps the original text.
                    resultText.setText(input);
                }
            }
        });
        //------------------------------
    }

    //===============================================================
    //===============================================================
    //===============================================================
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The home (up) button acts as Back.
        int id = item.getItemId();

        if(id == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
