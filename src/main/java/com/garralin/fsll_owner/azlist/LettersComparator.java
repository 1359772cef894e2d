/*
 * Sorts entries with "#" last and the rest by their sort letters as strings. Ties are broken by
 * the pinyin spelling of the names, so within one letter Chinese and Latin names interleave
 * alphabetically.
 */
package com.garralin.fsll_owner.azlist;

import java.util.Comparator;

/** Orders entries by their letter, with "#" after A–Z, then by name. */
public class LettersComparator implements Comparator<AZItemEntity<String>> {
    @Override
    public int compare(AZItemEntity<String> a, AZItemEntity<String> b) {
        boolean otherA = a.getSortLetters().equals("#"), otherB = b.getSortLetters().equals("#");
        if (otherA != otherB) {
            return otherA ? 1 : -1;
        }
        int byLetter = a.getSortLetters().compareTo(b.getSortLetters());
        return byLetter != 0 ? byLetter : PinyinUtils.getPingYin(a.getmName()).compareTo(PinyinUtils.getPingYin(b.getmName()));
    }
}
