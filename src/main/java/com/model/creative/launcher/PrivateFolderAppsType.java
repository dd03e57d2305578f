package com.model.creative.launcher;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The type of the private folder's stored list of apps.
 */
final class PrivateFolderAppsType extends TypeToken<ArrayList<String>> {
}
