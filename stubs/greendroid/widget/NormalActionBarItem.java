/*
 * Stand-in for GreenDroid's NormalActionBarItem (stubs/): the plain image item of the ActionBar
 * stand-in.
 */
package greendroid.widget;

public class NormalActionBarItem extends ActionBarItem {
}
