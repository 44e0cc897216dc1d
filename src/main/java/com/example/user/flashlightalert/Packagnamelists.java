/*
 * Holds one package name, set in the constructor and read through packagename().
 */
package com.example.user.flashlightalert;

public class Packagnamelists {

    private String packagname;

    public Packagnamelists(String packagname) {
        this.packagname = packagname;
    }

    public  String packagename(){
      return packagname;
    }
}
