/*
 * Contract for the add/edit form: fill its views, then save.
 */
package com.zallavan.pastimer.addedit;

public interface AddPastaActivityBehaviour {
    void setupViews();
    void storePasta();
}
