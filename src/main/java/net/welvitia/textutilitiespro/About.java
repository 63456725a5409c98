/*
 * Shows the about screen: the about_content string resource is rendered as HTML into the
 * description view. The title view gets this app's own versionName, which is looked up through
 * PackageManager by package name and prefixed with "v". The action bar Up button acts like Back.
 */
package net.welvitia.textutilitiespro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class About extends AppCompatActivity {
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        String aboutContent = getString(R.string.about_content);
        TextView aboutTitle = (TextView) findViewById(R.id.about_version);
        TextView aboutDescription = (TextView) findViewById(R.id.about_description);

        // FROM_HTML_MODE_LEGACY needs API 24 (N), so older devices use the one-argument fromHtml,
        // which renders in the legacy way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            aboutDescription.setText(Html.fromHtml(aboutContent, Html.FROM_HTML_MODE_LEGACY));
        } else {
            aboutDescription.setText(Html.fromHtml(aboutContent));
        }

        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;

        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // A versionName of 1.2 is shown as "v1.2".
        String version = String.format("v%s", info.versionName);

        aboutTitle.setText(version);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // android.R.id.home is the action bar Up button. It is handled as a Back press, and
        // returning true marks the event consumed so super never sees it.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
