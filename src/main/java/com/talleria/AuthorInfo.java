/*
 * Shows one author's details. It loads the author row named by the incoming extra, closes the
 * database, then fills the title, picture and text views from that row.
 */
package com.talleria;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;

/**
 * Details of the author named by the extra "authorId", with the picture at that index of
 * Calbeza.icons.
 */
public class AuthorInfo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.author_info_layout);
        // The id does two jobs: it is the database key and, once parsed, the index into icons. It
        // must be a decimal string within icons' range; for example "3" shows author3.
        String authorId = getIntent().getStringExtra("authorId");
        CalbezaDatabase db = new CalbezaDatabase(this);
        Calbeza author = db.getAuthorDetails(authorId);
        // Closing here is fine because the returned row already holds every value read below.
        db.close();
        setTitle(author.getName());
        ((ImageView) findViewById(R.id.author_info_image)).setImageResource(author.icons[Integer.parseInt(authorId)]);
        ((TextView) findViewById(R.id.author_info_name)).setText(author.getName());
        ((TextView) findViewById(R.id.author_info_birth)).setText(author.getBirthDate());
        ((TextView) findViewById(R.id.author_info_nationality)).setText(author.getNationality());
        ((TextView) findViewById(R.id.author_info_type)).setText(author.getType());
        ((TextView) findViewById(R.id.author_info_bio)).setText(author.getBio());
    }
}
