// Stand-in for SuggestionCity (AMap search, com.amap.api.services.core), not the library: only the members this app calls.
package com.amap.api.services.core;

public class SuggestionCity {
}
