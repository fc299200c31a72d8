/*
 * Declares a class with no fields, methods or supertype other than Object.
 */
package com.fensafen.mingshang.adapter.msg;

public class SearchMessageAdapter
{
}
