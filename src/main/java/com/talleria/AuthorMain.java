/*
 * Author list screen. It loads every author once in onCreate and shows their names in a plain
 * list. The list position is mapped back to the loaded rows when an item is tapped.
 */
package com.talleria;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;

import java.util.ArrayList;

/**
 * Lists the authors; a tap opens AuthorCalbezaList with that author's thoughts.
 */
public class AuthorMain extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Kept after onCreate so onItemClick can turn a list position back into the author's row.
     */
    ArrayList<Calbeza> authors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calbeza_category_main);
        setTitle("विचारवंत");
        CalbezaDatabase db = new CalbezaDatabase(this);
        authors = db.getAllAuthors();
        db.close();
        // The names are added in the same order as authors, so list position i is authors.get(i);
        // for example, tapping the third name opens authors.get(2).
        ArrayList<String> names = new ArrayList<>();
        for (Calbeza author : authors) {
            names.add(author.getName());
        }
        ListView listView = (ListView) findViewById(R.id.listView1);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, AuthorCalbezaList.class);
        // AuthorCalbezaList gets both the id for its query and the name, so it needs no lookup of
        // its own.
        intent.putExtra("authorId", authors.get(position).getAuthorId());
        intent.putExtra("name", authors.get(position).getName());
        startActivity(intent);
    }
}
