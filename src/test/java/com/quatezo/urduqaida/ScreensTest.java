/*
 * Every test starts from the menu that openMenu shows and moves on through Start's open, started
 * and tap, so each screen is reached as a tap reaches it. Robolectric shadows read back what was
 * drawn and played: image gives a drawable's resource id, and assertPlays checks a player's source
 * and that it runs. assertGrid and assertPlayer share the checks for both grids and players. The
 * later tests walk the poems and the game through their states, checking that each MediaPlayer
 * ends released in END or held in PAUSED.
 */
package com.quatezo.urduqaida;

import static com.quatezo.urduqaida.Start.open;
import static com.quatezo.urduqaida.Start.started;
import static com.quatezo.urduqaida.Start.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.END;
import static org.robolectric.shadows.ShadowMediaPlayer.State.PAUSED;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Each screen, followed from the menu as a user goes, then the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private MainMenuActivity menu;

    @Before
    public void openMenu() throws Exception {
        // Set before the menu opens, so that players created on later screens can prepare their
        // raw files.
        Start.knowMedia();
        menu = (MainMenuActivity) open(new Intent(Intent.ACTION_MAIN).setClassName(
                "com.quatezo.urduqaida", MainMenuActivity.class.getName())).get();
    }

    /** Taps a menu button and shows the screen it opens. */
    private Activity press(int button) throws Exception {
        menu.findViewById(button).performClick();
        // started waits for the intent that the click fires; open then builds and shows that
        // screen.
        return open(started(menu)).get();
    }

    /** Taps a grid's cell; the intent it starts. */
    private static Intent cell(Activity grid, int id, int position) throws Exception {
        ((GridView) grid.findViewById(id)).performItemClick(null, position, position);
        // Null if the cell started nothing within started's wait.
        return started(grid);
    }

    private static int image(Drawable drawable) {
        // The resource id the drawable was loaded from, so pictures compare as R.drawable ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    static void assertPlays(int sound, MediaPlayer mp) {
        assertEquals(sound, shadowOf(mp).getSourceResId());
        assertTrue(mp.isPlaying());
    }

    private static void assertShowsAd(Activity screen) {
        ArrayList<View> found = new ArrayList<>();
        View screenView = screen.getWindow().getDecorView();
        // Finds the views whose text contains "More", ignoring case, and checks that the first one
        // handles a click. found.get(0) throws if there is none.
        screenView.findViewsWithText(found, "More", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(0).performClick());
    }

    /** Opens a player from its grid's cell, checks what it shows and plays, then closes it. */
    private static void assertPlayer(Intent intent, int picture, int sound) throws Exception {
        ActivityController<?> player = open(intent);
        // mp is kept before the screen goes, so its state can still be read after onDestroy
        // releases it.
        MediaPlayer mp = ((PlayVoiceActivity) player.get()).mp;
        ImageView shown = player.get().findViewById(R.id.picture);
        assertEquals(picture, image(shown.getDrawable()));
        assertPlays(sound, mp);
        player.pause().stop().destroy();
        // END is the shadow's state after release, which shows that onDestroy released the player.
        assertEquals(END, shadowOf(mp).getState());
    }

    @Test
    public void splashWaitsThenOpensMenu() throws Exception {
        Activity splash = Start.launch();
        // Nothing is started at once: the splash waits first, and started polls until the menu
        // intent appears.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Intent next = started(splash);
        assertTrue(splash.isFinishing());
        assertTrue(open(next).get() instanceof MainMenuActivity);
    }

    @Test
    public void splashOpensOneMenuWhenRotatedAndNoneWhenLeft() throws Exception {
        ActivityController<?> rotated = open(new Intent(menu, SplashActivity.class));
        ActivityController<?> left = open(new Intent(menu, SplashActivity.class));
        // The first splash is rebuilt as a rotation would rebuild it, and the second is left and
        // destroyed. Only one menu may come of both, and a second later the rebuilt splash still
        // has started nothing more.
        rotated.recreate();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        assertTrue(open(started(rotated.get())).get() instanceof MainMenuActivity);
        Thread.sleep(1000);
        assertNull(shadowOf(rotated.get()).getNextStartedActivity());
    }

    @Test
    public void menuOpensEachSectionAndKeepsAnInterstitialLoading() throws Exception {
        assertTrue(menu.findViewById(R.id.adView) instanceof AdView);
        assertTrue(press(R.id.urduqaidabtn) instanceof UrduqaidaListActivity);
        assertTrue(press(R.id.poemsbtn) instanceof PoemsPlayActivity);
        assertTrue(press(R.id.gamebtn) instanceof GameActivity);
        assertTrue(press(R.id.kidsdictionarybtn) instanceof NameplayListActivity);
        // The stub counts as loaded once loadAd is called, until show() is called.
        assertTrue(menu.mInterstitialAd.isLoaded());
        assertShowsAd(menu);
    }

    /** Checks a grid's size and first picture, then that a tap opens the player at that cell. */
    private static void assertGrid(Activity grid, int id, int count, int first, int position,
            Class<?> player, String key) throws Exception {
        GridView cells = grid.findViewById(id);
        assertEquals(count, cells.getCount());
        assertEquals(first, image(((ImageView) cells.getChildAt(0)).getDrawable()));
        Intent opened = cell(grid, id, position);
        assertEquals(player.getName(), opened.getComponent().getClassName());
        // A default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(position, opened.getIntExtra(key, -1));
    }

    @Test
    public void letterGridIsTheAlphabetAndOpensTheTappedLetter() throws Exception {
        // The grid has 38 letters with alif first, and cell 2 must open PlayVoiceActivity with
        // imgPosNumber set to 2.
        assertGrid(press(R.id.urduqaidabtn), R.id.gridview_number, 38, R.drawable.alif, 2,
                PlayVoiceActivity.class, "imgPosNumber");
    }

    @Test
    public void letterPlayerShowsAndPlaysItsLetter() throws Exception {
        Intent opened = cell(press(R.id.urduqaidabtn), R.id.gridview_number, 2);
        // Cell 2 is pay, the third letter, in both the picture and the sound list.
        assertPlayer(opened, R.drawable.pay, R.raw.pay);
    }

    @Test
    public void dictionaryGridHasAWordForEachLetterAndOpensTheTappedWord() throws Exception {
        Activity grid = press(R.id.kidsdictionarybtn);
        // Sized by the letters' array, one word per letter, so a change to either list's length
        // fails here.
        assertGrid(grid, R.id.gridview_name, ImageAdapter.mThumbIds.length, R.drawable.anaar, 4,
                DictionaryPlayActivity.class, "imgPosNumber2");
        assertShowsAd(grid);
    }

    @Test
    public void dictionaryPlayerShowsAndPlaysItsWord() throws Exception {
        Intent opened = cell(press(R.id.kidsdictionarybtn), R.id.gridview_name, 5);
        // Cell 5 is samar, the sixth word.
        assertPlayer(opened, R.drawable.samar, R.raw.samar);
    }

    @Test
    public void poemRowPlaysItsPoemWhileTheScreenShows() throws Exception {
        menu.findViewById(R.id.poemsbtn).performClick();
        ActivityController<?> screen = open(started(menu));
        PoemsPlayActivity poems = (PoemsPlayActivity) screen.get();
        tap(poems.btnoto);
        MediaPlayer mp = poems.mp;
        assertPlays(R.raw.poem4, mp);
        // The tapped row's button shows the pause picture while its poem plays.
        assertEquals(R.drawable.pause, image(poems.btnoto.getBackground()));
        // Leaving the screen pauses the poem without releasing it, and coming back resumes the
        // same player.
        screen.pause().stop();
        assertEquals(PAUSED, shadowOf(mp).getState());
        screen.restart().resume();
        assertPlays(R.raw.poem4, mp);
        screen.pause().stop().destroy();
        assertEquals(END, shadowOf(mp).getState());
    }

    @Test
    public void poemsStopOnRowOnePauseOnOthersSwitchRowsAndStopOnBack() throws Exception {
        PoemsPlayActivity poems = (PoemsPlayActivity) press(R.id.poemsbtn);
        tap(poems.btnallo);
        MediaPlayer first = poems.mp;
        // A second tap on the first row releases its player and clears mp.
        tap(poems.btnallo);
        assertNull(poems.mp);
        assertEquals(END, shadowOf(first).getState());
        assertEquals(R.drawable.play, image(poems.btnallo.getBackground()));

        tap(poems.btnlakri);
        MediaPlayer second = poems.mp;
        tap(poems.btnlakri);
        // A second tap on this row keeps the same player, now paused, and resets the button to
        // play.
        assertSame(second, poems.mp);
        assertEquals(PAUSED, shadowOf(second).getState());
        assertEquals(R.drawable.play, image(poems.btnlakri.getBackground()));

        // Tapping a third row releases the paused player and starts poem6 on a new one.
        tap(poems.btnmachli);
        assertEquals(END, shadowOf(second).getState());
        assertPlays(R.raw.poem6, poems.mp);
        assertEquals(R.drawable.pause, image(poems.btnmachli.getBackground()));

        MediaPlayer last = poems.mp;
        // Back releases the playing poem and finishes the screen.
        poems.onBackPressed();
        assertEquals(END, shadowOf(last).getState());
        assertTrue(poems.isFinishing());
    }

    @Test
    public void gameSaysWellDoneAndPlaysANewLetter() throws Exception {
        GameActivity game = (GameActivity) press(R.id.gamebtn);
        int letter = game.letter;
        assertPlays(ImageAdapter.mSounds[letter], game.mp);
        game.gridview.performItemClick(null, letter, letter);
        assertEquals("Well done!", getTextOfLatestToast());
        // The new target always differs from the one just found, whatever the random draw.
        assertNotEquals(letter, game.letter);
        assertPlays(ImageAdapter.mSounds[game.letter], game.mp);
    }

    @Test
    public void gameSaysTryAgainAndPlaysTheSameLetterOnceMore() throws Exception {
        GameActivity game = (GameActivity) press(R.id.gamebtn);
        int letter = game.letter;
        MediaPlayer first = game.mp;
        // The next position, wrapping at the end, is never the target itself.
        int other = (letter + 1) % ImageAdapter.mSounds.length;
        game.gridview.performItemClick(null, other, other);
        assertEquals("Try again", getTextOfLatestToast());
        // Even a wrong tap releases the old player, and the same sound replays on a new one.
        assertEquals(END, shadowOf(first).getState());
        assertPlays(ImageAdapter.mSounds[letter], game.mp);
    }
}
