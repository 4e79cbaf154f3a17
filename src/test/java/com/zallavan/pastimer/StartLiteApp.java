package com.zallavan.pastimer;

import org.junit.runner.RunWith;

/** StartApp in the lite edition: mvn -q test -Dtest=StartLiteApp */
@RunWith(LiteRunner.class)
public class StartLiteApp extends StartApp {
}
