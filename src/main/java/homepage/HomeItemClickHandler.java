/*
 * Handles taps on homepage news and coach items by finding the tapped item in the list by id and
 * emitting the matching event on the homepage fragment. Both lookups scan the list in order and
 * stop at the first id match, so with duplicate ids the earliest entry wins. openNews needs the
 * list to hold News objects and onCoachClicked needs Coach objects; an element of the wrong type
 * fails with ClassCastException when it is reached.
 */
package homepage;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.coach.OnCoachActionListener;
import app.event.HelpClicked;
import app.event.NewsSelected;
import app.event.CoachClicked;

import models.domain.booking.Instructor;
import models.domain.home.Coach;
import models.domain.home.News;

import mapping.AppEvent;

public final class HomeItemClickHandler implements OnCoachActionListener {

    public final HomepageFragment homeFragment;
    /**
     * Stored by reference, so changes made to the list elsewhere show up in later lookups.
     */
    public final List items;

    public HomeItemClickHandler(HomepageFragment homepageFragment, List list) {
        items = list;
        homeFragment = homepageFragment;
    }

    public void openNews(int i) {
        Iterator it = items.iterator();
        Object found = null;
        while (true) {
            if (!it.hasNext()) {
                // An id that is not in the list throws NoSuchElementException instead of ignoring
                // the tap. For example, with items of ids 3 and 7, a tap on 5 checks both and then
                // throws.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object next = it.next();
            News news = (News) next;
            boolean match;
            match = news.getId() == i;

            if (match) {
                found = next;
                break;
            }
        }
        NewsSelected event = new NewsSelected((News) found);
        int tmp = HomepageFragment.ORIGINAL_CONSTANT_PLACEHOLDER;
        HomepageFragment fragment = homeFragment;
        fragment.emitEvent(event);
    }

    @Override
    public void onCoachClicked(int i) {
        Iterator it = items.iterator();
        Object found = null;
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object next = it.next();
            Coach coach = (Coach) next;
            boolean match;
            match = coach.getId() == i;

            if (match) {
                found = next;
                break;
            }
        }
        // The coach is converted to an Instructor before CoachClicked is built, as the other coach
        // click paths in this package also do.
        Object user = AppEvent.toInstructor((Coach) found);
        CoachClicked event = new CoachClicked((Instructor) user);
        int tmp = HomepageFragment.ORIGINAL_CONSTANT_PLACEHOLDER;
        HomepageFragment fragment = homeFragment;
        fragment.emitEvent(event);
    }

    @Override
    public void onAddCoachClicked() {
        int tmp = HomepageFragment.ORIGINAL_CONSTANT_PLACEHOLDER;
        HomepageFragment fragment = homeFragment;
        // Add-coach taps emit the HelpClicked singleton and never touch the list.
        HelpClicked event = HelpClicked.INSTANCE;
        fragment.emitEvent(event);
    }
}
