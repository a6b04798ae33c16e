package pl.evnovel.alkyrecovery.fragment.wiki;

import androidx.fragment.app.Fragment;

/**
 * Wiki page explaining badges and challenges.
 */
public class BadgesInfoFragment extends TextPageFragment {

  public BadgesInfoFragment() { }

  public static Fragment getInstance() {
    return new BadgesInfoFragment();
  }

  @Override
  public String getTitle() {
    return "Odznaki";
  }

  @Override
  public CharSequence getPageText() {
    return "Odznaki są nagrodą za wytrwałość w zdrowieniu.\n\n"
        + "Zdobywasz je, kończąc wyzwania: wybierz wyzwanie w swoim profilu, rozpocznij je "
        + "i wykonuj codzienne zadania, na przykład wypełniaj dzienniczek uczuć i dzienniczek "
        + "głodu. Po ukończeniu wyzwania odznaka trafia do Twojego profilu.\n\n"
        + "Twoje odznaki widzą też inni użytkownicy, gdy odwiedzają Twój profil. Każda z nich "
        + "przypomina, ile już udało Ci się osiągnąć.";
  }

  @Override
  public String analyticsFriendlyName() {
    return "Badges info screen";
  }
}
