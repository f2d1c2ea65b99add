// Stand-in for Google Play Games' GameHelper sign-in helper, which no package registry serves.
package com.google.example.games.basegameutils;

public class GameHelper {
}
