/*
 * Drives each tool screen with ScreenTest's helpers. open taps the tool's list position and builds
 * the started activity. Each test then types into input fields, clicks options and buttons, and
 * reads et_result or the latest toast. The expected strings pin down each tool's exact output,
 * including trailing newlines where a tool works line by line, and the toast text for each missing
 * field. File Compare starts a second screen, CompareViewerActivity, which the test builds from
 * the recorded intent and checks through assertRed.
 */
package net.welvitia.textutilitiespro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/** Each tool screen, opened from MainActivity's list as a tap opens it. */
public class ToolScreensTest extends ScreenTest
{
    @Test
    public void multiReplaceAppliesEachPairAndClearEmptiesTheResult()
    {
        open(0, MultyReplaceActivity.class);
        type(R.id.et_input, "The Cat sat");
        type(R.id.et_dictionary, "cat=dog\nsat=stood");
        type(R.id.et_delimiter, "=");
        click(R.id.btn_go);
        // Matching ignores case by default: "cat" matches "Cat", so "The Cat sat" becomes "The dog
        // stood".
        assertEquals("The dog stood", result());

        // Ticking cb_case makes matching case-sensitive, so "cat" no longer matches "Cat" and only
        // "sat" changes.
        click(R.id.cb_case);
        click(R.id.btn_go);
        assertEquals("The Cat stood", result());

        // These pairs hold regex metacharacters, a $ in a replacement and | as the delimiter, so
        // the expected text holds only if all three are treated literally.
        type(R.id.et_dictionary, "f(x)|g(x)\n5|$5");
        type(R.id.et_delimiter, "|");
        type(R.id.et_input, "f(x) costs 5");
        click(R.id.btn_go);
        assertEquals("g(x) costs $5", result());

        click(R.id.btn_clear);
        assertEquals("", result());
    }

    @Test
    public void multiReplaceAsksForEachEmptyField()
    {
        open(0, MultyReplaceActivity.class);
        // Fields are checked in the order input, dictionary, delimiter, and the toast names the
        // first one still empty.
        click(R.id.btn_go);
        assertEquals("Enter text", toast());
        type(R.id.et_input, "a");
        click(R.id.btn_go);
        assertEquals("Enter dictionary words", toast());
        type(R.id.et_dictionary, "a=b");
        click(R.id.btn_go);
        assertEquals("Enter delimiter character", toast());
    }

    @Test
    public void reverseTextReversesEachLineAndOnRequestTheirOrder()
    {
        open(1, ReverseTextActivity.class);
        click(R.id.btn_go);
        assertEquals("Enter text", toast());

        type(R.id.et_input, "ab\ncd");
        click(R.id.btn_go);
        // Each line is reversed and followed by a newline, the last one included, so "ab\ncd"
        // gives "ba\ndc\n".
        assertEquals("ba\ndc\n", result());
        click(R.id.cb_reverse_line);
        click(R.id.btn_go);
        // cb_reverse_line also reverses the order of the lines.
        assertEquals("dc\nba\n", result());
    }

    @Test
    public void md5HashesTheWholeInputOnceOrEachLine()
    {
        open(2, MD5Activity.class);
        type(R.id.et_input, "abc");
        click(R.id.btn_go);
        click(R.id.btn_go);
        assertEquals("900150983cd24fb0d6963f7d28e17f72", result());

        click(R.id.btn_clear);
        type(R.id.et_input, "a\nb");
        click(R.id.cb_saparate_line);
        click(R.id.btn_go);
        click(R.id.btn_go);
        // With cb_saparate_line ticked, each input line gets its own 32-digit hex digest followed
        // by a newline.
        assertEquals("0cc175b9c0f1b6a831c399e269772661\n92eb5ffee6ae2fec3ad71c777531578f\n", result());
    }

    @Test
    public void encryptionRoundTripsLineByLineAndWhole()
    {
        open(3, EncryptionActivity.class);
        // This line is 69 UTF-8 bytes, which pad to 80 bytes of cipher text and 108 Base64
        // characters, so a wrap at 76 characters would split it and break the count checked below.
        String longLine = "a line long enough that its cipher text passes seventy-six characters";
        type(R.id.et_input, "one\n" + longLine);
        type(R.id.et_password, "secret");
        type(R.id.et_salt, "pepper");
        click(R.id.cb_saparate_line);
        click(R.id.btn_encrypt);
        click(R.id.btn_encrypt);
        String encrypted = result();
        // Two input lines must give exactly two lines of cipher text.
        assertEquals(2, encrypted.split("\n").length);
        type(R.id.et_input, encrypted);
        click(R.id.btn_decrypt);
        click(R.id.btn_decrypt);
        // Line-by-line decryption appends a newline to each line, so the round trip gains a
        // trailing newline.
        assertEquals("one\n" + longLine + "\n", result());

        // Unticking the box encrypts the whole input as one block, and that round trip returns it
        // unchanged, with no trailing newline.
        click(R.id.cb_saparate_line);
        type(R.id.et_input, "one\ntwo");
        click(R.id.btn_encrypt);
        type(R.id.et_input, result());
        click(R.id.btn_decrypt);
        assertEquals("one\ntwo", result());

        type(R.id.et_input, encrypted.split("\n")[0]);
        type(R.id.et_password, "secret2");
        click(R.id.btn_decrypt);
        // A cipher text decrypted with the wrong password must leave an empty result.
        assertEquals("", result());
    }

    @Test
    public void encryptionWantsFourCharactersOfPasswordAndSalt()
    {
        open(3, EncryptionActivity.class);
        type(R.id.et_input, "text");
        type(R.id.et_password, "abc");
        type(R.id.et_salt, "pepper");
        click(R.id.btn_encrypt);
        // Both buttons run the length checks: a 3-character password stops Encrypt here, and a
        // 3-character salt stops Decrypt below.
        assertEquals("Password must be atleast 4 characters long", toast());

        type(R.id.et_password, "abcd");
        type(R.id.et_salt, "abc");
        click(R.id.btn_decrypt);
        assertEquals("Salt must be atleast 4 characters long", toast());
    }

    @Test
    public void incrementalFindReplaceRunsTheNumbersBelowTheEnd()
    {
        open(4, IncremantalFindReplaceActivity.class);
        // Clear restores the default fields, which the rest of this test relies on: search page#,
        // replacement page, range 0 to 100.
        click(R.id.btn_clear);
        assertEquals("page#", text(R.id.et_search_for));
        assertEquals("page", text(R.id.et_replace_with));
        assertEquals("0", text(R.id.et_starts_at));
        assertEquals("100", text(R.id.et_ends_at));

        type(R.id.et_input, "page5 and page10");
        click(R.id.btn_go);
        // In the default range 0 to 100 both page5 and page10 match, and each becomes "page".
        assertEquals("page and page", result());
        type(R.id.et_ends_at, "5");
        click(R.id.btn_go);
        // With the end lowered to 5, neither is replaced, so the end value itself is excluded.
        assertEquals("page5 and page10", result());

        type(R.id.et_input, "a.b1 axb2 (c)3");
        type(R.id.et_search_for, "a.b#");
        type(R.id.et_replace_with, "$#");
        click(R.id.btn_go);
        // # stands for the running number, and the rest is literal: "." matches only a dot, so
        // axb2 stays, and "$" is inserted as written.
        assertEquals("$1 axb2 (c)3", result());
        type(R.id.et_search_for, "(c)#");
        // Parentheses in the search text also match literally, here with cb_case ticked.
        click(R.id.cb_case);
        click(R.id.btn_go);
        assertEquals("a.b1 axb2 $3", result());
    }

    @Test
    public void incrementalFindReplaceAsksForSearchStartAndEnd()
    {
        open(4, IncremantalFindReplaceActivity.class);
        type(R.id.et_input, "page5");
        // The screen prefills search, start and end, so each field is emptied explicitly to reach
        // its toast.
        type(R.id.et_search_for, "");
        click(R.id.btn_go);
        assertEquals("Enter Search text", toast());
        type(R.id.et_search_for, "page#");
        type(R.id.et_starts_at, "");
        click(R.id.btn_go);
        assertEquals("Enter start number", toast());
        type(R.id.et_starts_at, "0");
        type(R.id.et_ends_at, "");
        click(R.id.btn_go);
        assertEquals("Enter end number", toast());
    }

    @Test
    public void base64EncodesAndDecodesWholeOrEachLine()
    {
        open(5, Base64Activity.class);
        type(R.id.et_input, "hello");
        click(R.id.btn_encode);
        // Encoding the whole input adds a trailing newline, yet decoding "aGVsbG8=\n" gives
        // "hello" with nothing appended.
        assertEquals("aGVsbG8=\n", result());
        type(R.id.et_input, result());
        click(R.id.btn_decode);
        assertEquals("hello", result());

        click(R.id.btn_clear);
        click(R.id.cb_saparate_line);
        type(R.id.et_input, "hi\nyo");
        click(R.id.btn_encode);
        click(R.id.btn_encode);
        // Each line is encoded on its own, keeps its own padding and ends in a newline.
        assertEquals("aGk=\neW8=\n", result());
        type(R.id.et_input, result());
        click(R.id.btn_decode);
        click(R.id.btn_decode);
        // Line-by-line decoding appends a newline to each line, the last one included.
        assertEquals("hi\nyo\n", result());
    }

    @Test
    public void urlEncoderEncodesFormStyleAndKeepsTheResultOnABadEscape()
    {
        open(6, URLEncoderActivity.class);
        type(R.id.et_input, "a b&c");
        click(R.id.btn_escape);
        // Form-style encoding: a space becomes + and & becomes %26.
        assertEquals("a+b%26c", result());
        type(R.id.et_input, result());
        click(R.id.btn_unescape);
        assertEquals("a b&c", result());

        type(R.id.et_input, "%");
        // A lone % is an incomplete escape; unescaping it fails and et_result keeps its previous
        // text.
        click(R.id.btn_unescape);
        assertEquals("a b&c", result());

        click(R.id.cb_saparate_line);
        type(R.id.et_input, "a b\nc&d");
        click(R.id.btn_escape);
        // Per line, each encoded line is followed by a newline, the last one included.
        assertEquals("a+b\nc%26d\n", result());
        type(R.id.et_input, result());
        click(R.id.btn_unescape);
        assertEquals("a b\nc&d\n", result());
    }

    @Test
    public void uriEncoderEncodesSpacesAsPercentAndLeavesPlus()
    {
        open(7, URIEncoderActivity.class);
        type(R.id.et_input, "a b");
        click(R.id.btn_escape);
        // URI-style encoding turns a space into %20 rather than +.
        assertEquals("a%20b", result());
        type(R.id.et_input, result());
        click(R.id.btn_unescape);
        assertEquals("a b", result());

        type(R.id.et_input, "a+b");
        click(R.id.btn_unescape);
        // A + survives unescaping here, whereas form decoding would turn it into a space.
        assertEquals("a+b", result());

        click(R.id.cb_saparate_line);
        type(R.id.et_input, "a b\nc");
        click(R.id.btn_escape);
        assertEquals("a%20b\nc\n", result());
        type(R.id.et_input, result());
        click(R.id.btn_unescape);
        assertEquals("a b\nc\n", result());
    }

    @Test
    public void convertCaseGivesEachCase()
    {
        open(8, ConvertCaseActivity.class);
        click(R.id.btn_go);
        assertEquals("Enter input file path", toast());

        type(R.id.et_input, "hello World. bye");
        int[] cases = {R.id.rb_uppercase, R.id.rb_lowercase, R.id.rb_propercase, R.id.rb_camelcase,
                R.id.rb_sentensecase, R.id.rb_togglecase};
        // Camel case drops the spaces, keeps the first word lower and capitalises the others, so
        // "." stays between World and Bye; toggle case flips every letter, turning "hello World"
        // into "HELLO wORLD".
        String[] expected = {"HELLO WORLD. BYE", "hello world. bye", "Hello World. Bye", "helloWorld.Bye",
                "Hello world. Bye", "HELLO wORLD. BYE"};
        for (int i = 0; i < cases.length; i++)
        {
            click(cases[i]);
            click(R.id.btn_go);
            assertEquals(expected[i], result());
        }
    }

    @Test
    public void trimCollapsesSpacesAndUpFinishesTheScreen()
    {
        TrimActivity trim = open(9, TrimActivity.class);
        type(R.id.et_input, "  a   b  ");
        click(R.id.btn_go);
        // Runs of spaces shrink to one and leading spaces go, but one trailing space stays: "  a
        // b  " gives "a b ".
        assertEquals("a b ", result());

        // RoboMenuItem with android.R.id.home acts as the toolbar's Up arrow; handling it must
        // finish the screen.
        trim.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(trim.isFinishing());
    }

    @Test
    public void removeEmptyLinesDropsEmptyAndOnRequestBlankLines()
    {
        open(10, RemoveEmptyLinesActivity.class);
        type(R.id.et_input, "a\n\n  \nb");
        click(R.id.btn_go);
        // By default only truly empty lines go; "  " stays, and every kept line ends in a newline.
        assertEquals("a\n  \nb\n", result());
        click(R.id.cb_blank_chars);
        click(R.id.btn_go);
        // cb_blank_chars also drops lines made only of whitespace.
        assertEquals("a\nb\n", result());
    }

    @Test
    public void fileCompareShowsTheDifferenceInRed()
    {
        FileCompareActivity compare = open(11, FileCompareActivity.class);
        // A missing first text is reported before the second one is checked.
        click(R.id.btn_go);
        assertEquals("Enter first text", toast());
        type(R.id.et_input1, "abc");
        click(R.id.btn_go);
        assertEquals("Enter second text", toast());

        type(R.id.et_input2, "abd");
        click(R.id.btn_go);
        // Compare shows nothing on this screen; it starts CompareViewerActivity with the title
        // extra.
        Intent intent = shadowOf(compare).getNextStartedActivity();
        assertEquals(CompareViewerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("File Compare", intent.getStringExtra("title"));
        activity = Robolectric.buildActivity(CompareViewerActivity.class, intent).setup().get();
        // abc and abd first differ at index 2, so the red run goes from there to the end of each
        // text.
        assertRed(R.id.tv_file_one, "abc", 2);
        assertRed(R.id.tv_file_two, "abd", 2);

        activity = compare;
        // These texts hold <, & and a newline, which must show as written; they first differ at
        // index 6, the start of the second line.
        type(R.id.et_input1, "a<b &\nc");
        type(R.id.et_input2, "a<b &\nd");
        click(R.id.btn_go);
        // The first compare's intent was already taken above, so this call gives the one the
        // second click started.
        activity = Robolectric.buildActivity(CompareViewerActivity.class, shadowOf(compare).getNextStartedActivity()).setup().get();
        assertRed(R.id.tv_file_one, "a<b &\nc", 6);
        assertRed(R.id.tv_file_two, "a<b &\nd", 6);
    }

    /** The view shows text, red from index redFrom to its end and not red before it. */
    void assertRed(int id, String text, int redFrom)
    {
        // The cast throws unless the view holds styled text, so an unstyled plain String also
        // fails the test.
        Spanned shown = (Spanned) ((TextView) activity.findViewById(id)).getText();
        assertEquals(text, shown.toString());
        ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        // Exactly one colour span: the red part must be a single run, neither split nor doubled.
        assertEquals(1, spans.length);
        assertEquals(0xfff44336, spans[0].getForegroundColor());
        assertEquals(redFrom, shown.getSpanStart(spans[0]));
        // The span must reach the end of the text, so red covers everything from the first
        // difference on.
        assertEquals(text.length(), shown.getSpanEnd(spans[0]));
    }
}
