/*
 * Replaces a numbered run of texts in one pass. The search and replace texts each hold a '#', and
 * for every number i from the start value up to but not including the end value, the search text
 * with i in place of '#' is replaced by the replace text with i in place of '#'. Go reads the
 * fields, rejects empties with a toast, builds a literal pattern whose number must stand alone,
 * and runs the passes in ascending order, each on the previous result. Clear resets the fields to
 * a working default.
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IncremantalFindReplaceActivity extends AppCompatActivity
{

    public AdView adView;


    /**
     * View fields bound in onCreate right after setContentView; the click listeners read them at
     * press time, so each press uses the text current then.
     */
    public Button goButton;
    public Button clearButton;
    public EditText inputText;
    public EditText searchForText;
    public EditText replaceWithText;
    public EditText startsAtText;
    public EditText endsAtText;
    public EditText resultText;
    public CheckBox caseCheckBox;

    //===============================================================
    public Context context = this;

    //===============================================================
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incremantal_find_replace);

        //Banner Ad Config **
        adView = (AdView) findViewById(R.id.mainAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The banner is made visible only after an ad has loaded, so a failed request leaves it as
        // the layout declares it.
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
        // MainActivity sets this extra to the name of the tapped list item; without extras the
        // activity keeps its default title.
        if (extras != null)
            setTitle(extras.getString("title"));


        //------------------------------
        goButton = (Button) findViewById(R.id.btn_go);
        clearButton = (Button) findViewById(R.id.btn_clear);
        inputText = (EditText)findViewById(R.id.et_input);
        searchForText = (EditText)findViewById(R.id.et_search_for);
        replaceWithText = (EditText)findViewById(R.id.et_replace_with);
        startsAtText = (EditText)findViewById(R.id.et_starts_at);
        endsAtText = (EditText)findViewById(R.id.et_ends_at);
        resultText = (EditText)findViewById(R.id.et_result);
        caseCheckBox = (CheckBox)findViewById(R.id.cb_case);
        //------------------------------

        clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The defaults strip the number from "page#" texts: with range 0 to 100, "page7"
                // and "page42" become "page", while "page100" keeps its number because no i below
                // 100 matches it as a whole.
                inputText.setText("");
                searchForText.setText("page#");
                replaceWithText.setText("page");
                startsAtText.setText("0");
                endsAtText.setText("100");
                resultText.setText("");
            }
        });


        //------------------------------
        goButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                String input = inputText.getText().toString();
                String searchFor = searchForText.getText().toString();
                String replaceWith = replaceWithText.getText().toString();
                String startsAt = startsAtText.getText().toString();
                String endsAt = endsAtText.getText().toString();

                // Fields are checked in this order, and the first empty one only shows a toast.
                // The replace text may be empty, which deletes each match.
                if(input.equals(""))
                    Toast.makeText(context,"Enter input file path",Toast.LENGTH_SHORT).show();
                else if(searchFor.equals(""))
                    Toast.makeText(context,"Enter Search text",Toast.LENGTH_SHORT).show();
                else if(startsAt.equals(""))
                    Toast.makeText(context,"Enter start number",Toast.LENGTH_SHORT).show();
                else if(endsAt.equals(""))
                    Toast.makeText(context,"Enter end number",Toast.LENGTH_SHORT).show();
                else
                {
                    //------------------------------------------
                    int start = Integer.parseInt(startsAt);
                    // end is exclusive: start 1 and end 3 run the passes for 1 and 2 only. If end
                    // is not above start, no pass runs and the input is shown unchanged.
                    int end = Integer.parseInt(endsAt);
                    // The texts are taken literally, and each number stands alone: "page1" does
                    // not match inside "page10".
                    searchFor = Pattern.quote(searchFor).replace("#", "\\E(?<!\\d)#(?!\\d)\\Q");
                    replaceWith = Matcher.quoteReplacement(replaceWith);

                    // Ticked means case-sensitive matching; the other branch prefixes "(?i)" to
                    // the same key.
                    if(caseCheckBox.isChecked())
                    {
                        for (int i =start; i <end ; i++)
                        {
                            // Every '#' left in the pattern sits inside the lookarounds, so each
                            // '#' the user typed becomes i. With search "page#" and i = 5, the key
                            // matches "page5" but not the start of "page55".
                            String key = searchFor.replaceAll("#",String.valueOf(i));
                            // quoteReplacement leaves '#' and digits untouched, so a '#' in the
                            // replace text is also swapped for i: "p#" with i = 5 gives "p5".
                            String replace = replaceWith.replaceAll("#",String.valueOf(i));
                            // replaceAll reads key as a regular expression and replace as a
                            // replacement string, both quoted above, so '.', '*', '$' or '\' in the
                            // user's text are literals.
                            input =input.replaceAll(key,replace);
                        }
                    }
                    else
                    {
                        for (int i =start; i <end ; i++)
                        {
                            String key = searchFor.replaceAll("#",String.valueOf(i));
                            String replace = replaceWith.replaceAll("#",String.valueOf(i));
                            input =input.replaceAll("(?i)"+key,replace);
                        }
                    }


                    // Only the result field changes; the input field keeps the original text.
                    resultText.setText(input);
                    //------------------------------------------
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
        // The toolbar's home (up) button acts as Back.
        int id = item.getItemId();

        if(id == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
