/*
 * Fills a public static list with four categories when the class is first loaded: Funny, Dirty,
 * Cute and Cheesy, in that order. Each category holds ten Line entries and a mipmap icon id. The
 * list is shared, mutable state, so any change made through the field is seen by every reader. An
 * index into categories follows this insertion order, so index 0 is Funny and index 3 is Cheesy.
 * The bracketed stage directions inside some lines stay as plain text in the strings and are not
 * parsed.
 */
package club.fenletec.love.me.adapter;

import club.fenletec.love.me.R;

import java.util.ArrayList;
import java.util.List;

public class Content {


    /**
     * Public, static and not final, so callers can both mutate and reassign it, and the static
     * block fills it only once per class load.
     */
    public static List<Category> categories = new ArrayList<>();

    static {

        // Each block builds its own ArrayList of lines and then wraps it in a Category, so the
        // four categories share no line list.
        List<Line> funnyLines = new ArrayList<>();
        funnyLines.add(new Line("On a scale of 1 to 10, you’re a 9. I’m the 1 you need."));
        funnyLines.add(new Line("Hey, tie your shoes! I don’t want you falling for anyone else."));
        funnyLines.add(new Line("Have you always been this cute, or did you have to work at it?"));
        funnyLines.add(new Line("You know what’s on the menu? ME-N-U"));
        funnyLines.add(new Line("Sorry, but you owe me a drink. [Why?] Because when I looked at you, I dropped mine."));
        funnyLines.add(new Line("You like sleeping? Me too! We should do it together sometime."));
        funnyLines.add(new Line("You know what material this is? [Grab your shirt] Boyfriend material."));
        funnyLines.add(new Line("You are hotter than the bottom of my laptop."));
        funnyLines.add(new Line("Did it hurt when you fell from the vending machine? Cause you look like a snack!"));
        funnyLines.add(new Line("Let’s play a game, winner dates loser."));
        // Adding right after building keeps the list order matching the block order.
        Category funnyCategory = new Category("Funny", funnyLines, R.mipmap.funny);
        categories.add(funnyCategory);

        List<Line> dirtyLines = new ArrayList<>();
        dirtyLines.add(new Line("Lets play titanic youll be the ocean and ill go down on you"));
        dirtyLines.add(new Line("I`m no weatherman, but you can expect a few inches tonight."));
        dirtyLines.add(new Line("If your left leg was Christmas and your right was Thanksgiving, could I visit between the holidays?"));
        dirtyLines.add(new Line("How do you spell “me”? (M-E) You forgot the D (There’s no D in ME) Not yet ;)"));
        dirtyLines.add(new Line("I like every bone in your body, especially mine."));
        dirtyLines.add(new Line("Baby I’m like a firefighter I find them hot and leave them wet."));
        dirtyLines.add(new Line("You know why they call me the cat whisperer? Cause I know exactly what that pussy needs."));
        dirtyLines.add(new Line("I’m like a Rubik’s Cube, the more you play with me the harder I get!"));
        dirtyLines.add(new Line("Are you a pirate? Cause I’ve got a lot of semen waiting for you!"));
        dirtyLines.add(new Line("I love my bed but I’d rather be in yours."));
        // Second entry, index 1.
        Category dirtyCategory = new Category("Dirty", dirtyLines, R.mipmap.dirty);
        categories.add(dirtyCategory);

        List<Line> cuteLines = new ArrayList<>();
        cuteLines.add(new Line("Ouch! My tooth hurts! [Why?] Because you are soooo sweet!"));
        cuteLines.add(new Line("I must be dancing with the devil, because you’re hot as hell."));
        cuteLines.add(new Line("Even if there wasn’t any gravity on earth, I would still fall for you!"));
        cuteLines.add(new Line("I wish I was cross-eyed, so I could see you twice."));
        cuteLines.add(new Line("I’m no photographer, but I can picture us together."));
        cuteLines.add(new Line("If a thousand painters worked for a thousand years, they could not create a work of art as beautiful as you."));
        cuteLines.add(new Line("Let me tie your shoes, cause I dont want you falling for anyone else."));
        cuteLines.add(new Line("I sneezed because God blessed me with you."));
        cuteLines.add(new Line("Let’s commit the perfect crime: I’ll steal you’re heart, and you’ll steal mine."));
        cuteLines.add(new Line("If I were a stop light, I’d turn red everytime you passed by, just so I could stare at you a bit longer."));
        // Third entry, index 2.
        Category cuteCategory = new Category("Cute", cuteLines, R.mipmap.cute);
        categories.add(cuteCategory);

        List<Line> cheesyLines = new ArrayList<>();
        cheesyLines.add(new Line("I’d never play hide and seek with you because someone like you is impossible to find"));
        cheesyLines.add(new Line("Can I follow you? Cause my mom told me to follow my dreams"));
        cheesyLines.add(new Line("Are you a camera? Because every time I look at you, I smile."));
        cheesyLines.add(new Line("Roses are red violets are blue I didn’t know what perfect was until I met you"));
        cheesyLines.add(new Line("You may fall from the sky, you may fall from a tree, but the best way to fall… is in love with me."));
        cheesyLines.add(new Line("Do you have a name or can I call you mine?"));
        cheesyLines.add(new Line("I am going to complain to Spotify about you not being this weeks hottest single."));
        cheesyLines.add(new Line("Roses are red, violets are blue, I’m not that pretty but damn look at you."));
        cheesyLines.add(new Line("There’s only one thing I want to change about you. Your last name."));
        cheesyLines.add(new Line("If I had to rate you out of 10 I’d rate you a 9… because I am the one that you are missing!"));

        // Last entry, index 3, so the list ends with four categories.
        Category cheesyCategory = new Category("Cheesy", cheesyLines, R.mipmap.cheesy);
        categories.add(cheesyCategory);
    }
}
