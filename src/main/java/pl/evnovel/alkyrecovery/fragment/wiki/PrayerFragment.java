package pl.evnovel.alkyrecovery.fragment.wiki;

import androidx.fragment.app.Fragment;

/**
 * Wiki page with the Serenity Prayer.
 */
public class PrayerFragment extends TextPageFragment {

  public PrayerFragment() { }

  public static Fragment getInstance() {
    return new PrayerFragment();
  }

  @Override
  public String getTitle() {
    return "Modlitwa o pogodę ducha";
  }

  @Override
  public CharSequence getPageText() {
    return "Boże, użycz mi pogody ducha,\n"
        + "abym godził się z tym, czego nie mogę zmienić,\n"
        + "odwagi, abym zmieniał to, co mogę zmienić,\n"
        + "i mądrości, abym odróżniał jedno od drugiego.\n\n"
        + "Modlitwę o pogodę ducha odmawia się na mityngach wspólnoty Anonimowych Alkoholików. "
        + "Możesz sięgnąć po nią zawsze, gdy pojawia się głód alkoholowy, niepokój albo trudna "
        + "sytuacja.";
  }

  @Override
  public String analyticsFriendlyName() {
    return "Prayer screen";
  }
}
