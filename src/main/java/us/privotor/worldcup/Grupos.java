/*
 * Menu of eight groups: each of eight images, looked up by id, opens its own screen, GrupoA
 * through GrupoH, when tapped. Nothing is loaded here and no extras are passed, so each group
 * screen fetches all of its own data and ads.
 */
package us.privotor.worldcup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import us.privotor.worldcup.GruposDaCopa.GrupoA;
import us.privotor.worldcup.GruposDaCopa.GrupoB;
import us.privotor.worldcup.GruposDaCopa.GrupoC;
import us.privotor.worldcup.GruposDaCopa.GrupoD;
import us.privotor.worldcup.GruposDaCopa.GrupoE;
import us.privotor.worldcup.GruposDaCopa.GrupoF;
import us.privotor.worldcup.GruposDaCopa.GrupoG;
import us.privotor.worldcup.GruposDaCopa.GrupoH;

public class Grupos extends AppCompatActivity {
    /**
     * One image per group; all are assigned in onCreate after setContentView, since findViewById
     * needs the inflated layout.
     */
    ImageView mA, mB, mC, mD, mE, mF, mG, mH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grupos);

        mA = (ImageView) findViewById(R.id.a);
        mB = (ImageView) findViewById(R.id.b);
        mC = (ImageView) findViewById(R.id.c);
        mD = (ImageView) findViewById(R.id.d);
        mE = (ImageView) findViewById(R.id.e);
        mF = (ImageView) findViewById(R.id.f);
        mG = (ImageView) findViewById(R.id.g);
        mH = (ImageView) findViewById(R.id.h);

        // Each listener starts an explicit intent for one group activity; every target class must
        // be declared in the app manifest, or startActivity throws.
        mA.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                startActivity(new Intent(Grupos.this,GrupoA.class));}});

        mB.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){ startActivity(new Intent(Grupos.this, GrupoB.class));}});

        mC.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){ startActivity(new Intent(Grupos.this, GrupoC.class));}});

        mD.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                startActivity(new Intent(Grupos.this, GrupoD.class));}});

        mE.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){ startActivity(new Intent(Grupos.this, GrupoE.class));}});

        mF.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){ startActivity(new Intent(Grupos.this, GrupoF.class));}});

        mG.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){ startActivity(new Intent(Grupos.this, GrupoG.class));}});

        mH.setOnClickListener(new View.OnClickListener() {
            // This activity is not finished when a group opens, so pressing back from a group
            // screen returns here.
            public void onClick(View view){ startActivity(new Intent(Grupos.this, GrupoH.class) ) ; } });
    }
}
