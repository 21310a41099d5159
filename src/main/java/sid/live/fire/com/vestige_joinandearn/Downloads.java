/*
 * Fills a code-built ListView with titles from one string array and, on a tap, starts an
 * ACTION_VIEW intent for the address at the same index in a second array. The two arrays must
 * therefore keep both matching order and matching length.
 */
package sid.live.fire.com.vestige_joinandearn;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the documents to download. A tap opens the document's address in a viewer app.
 */
public class Downloads extends AppCompatActivity {

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        // document_titles and document_links are in the same order.
        final String[] links = getResources().getStringArray(R.array.document_links);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.document_titles)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position comes from the titles adapter and indexes links directly, with no
                // lookup by title.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links[position])));
            }
        });
    }
}
